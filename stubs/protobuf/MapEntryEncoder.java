// Stand-in for the Firebase protobuf encoder (outside library): writes a map entry as key (field 1) and value (field 2).
package protobuf;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements j9.d_2<Map.Entry> {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public void a(Map.Entry entry, Object context) throws IOException {
        j9.e_2 ctx = (j9.e_2) context;
        ctx.d(ProtobufWriter.KEY_FIELD, entry.getKey());
        ctx.d(ProtobufWriter.VALUE_FIELD, entry.getValue());
    }
}
