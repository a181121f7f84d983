// Stand-in for the Firebase protobuf encoder (outside library): the context a value encoder writes its one value through.
package protobuf;

import java.io.IOException;

public final class ReusableContext {
    public boolean encoded;
    public j9.c_2 fieldDescriptor;
    public boolean skipDefault;
    public final ProtobufWriter writer;

    public ReusableContext(ProtobufWriter writer) {
        this.writer = writer;
    }

    /** Writes the single value of the current field; a second value for the same field throws. */
    public ReusableContext add(Object value) throws IOException {
        if (encoded) {
            throw new j9.b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        encoded = true;
        writer.encodeValue(fieldDescriptor, value, skipDefault);
        return this;
    }
}
