/*
 * Tests ProtobufEncoder by registering one d_2 lambda per class on its Builder with a(), encoding
 * a root object into a byte stream and comparing the hex of the result. Each lambda writes fields
 * through the e_2 context. fd(tag) gives a c_2 field named f whose annotation map carries a
 * ProtobufImpl holding that tag. Expected bytes follow the protobuf wire format: a key of tag << 3
 * | wire type, then the value.
 */
package protobuf;

import static org.junit.Assert.*;

import j9.b_2;
import j9.c_2;
import j9.d_2;
import j9.e_2;
import java.io.ByteArrayOutputStream;
import java.util.*;
import org.junit.Test;

public class ProtobufEncoderTest {
    static class Foo {}
    static class Sub extends Foo {}
    static class Bar {}
    enum Level implements ProtoEnum { A; public int getNumber() { return 7; } }

    static c_2 fd(int tag) {
        return new c_2("f", Map.<Class<?>, Object>of(Protobuf.class, new ProtobufImpl(tag)), null);
    }

    static String hex(d_2<?> foo, d_2<?> bar, Object o) throws Exception {
        ProtobufEncoder.Builder b = new ProtobufEncoder.Builder();
        b.a(Foo.class, foo);
        if (bar != null) b.a(Bar.class, bar);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.build().encode(o, out);
        StringBuilder s = new StringBuilder();
        for (byte x : out.toByteArray()) s.append(String.format("%02X", x));
        return s.toString();
    }

    @Test
    public void encodesFieldsToWireBytes() throws Exception {
        d_2<Foo> foo = (v, c) -> ((e_2) c).d(fd(1), "hi").b(fd(2), 300).d(fd(3), List.of("a", ""))
                .d(fd(4), Map.of("k", 1)).a(fd(5), -1L).f(fd(6), true).b(fd(7), 0);
        // For field 1, the key is 1<<3|2 = 0x0A, then length 2, then the text. 300 is the varint
        // AC 02. Each list item repeats its key, and an empty string keeps length 0. A map entry
        // is a nested message of key field 1 and value field 2. -1L takes ten bytes, and field 7,
        // being zero, is left out.
        assertEquals("0A026869" + "10AC02" + "1A01611A00" + "22050A016B1001" + "28FFFFFFFFFFFFFFFFFF01" + "3001",
                hex(foo, null, new Foo()));
    }

    @Test
    public void encodesFloatsBytesEnumsAndNestedObjects() throws Exception {
        // Doubles and floats are written as fixed little-endian values (wire types 1 and 5). A
        // plain enum writes its ordinal (BLOCKED is 2), while a ProtoEnum writes getNumber() (7).
        // Int -1 takes five bytes. A zero double and empty bytes are dropped, but list items are
        // written even when zero.
        d_2<Foo> foo = (v, c) -> ((e_2) c).d(fd(1), 1.0).d(fd(2), 1.0f).d(fd(3), new byte[]{1, 2})
                .d(fd(4), new Bar()).d(fd(5), Thread.State.BLOCKED).d(fd(6), Level.A).b(fd(7), -1)
                .d(fd(8), 0.0).d(fd(9), new byte[0]).d(fd(10), List.of(0L, false));
        // nested Bar: field 1 = 5, written length-prefixed; an empty nested object is skipped
        assertEquals("09000000000000F03F" + "150000803F" + "1A020102" + "22020805" + "2802" + "3007"
                + "38FFFFFFFF0F" + "50005000", hex(foo, (v, c) -> ((e_2) c).b(fd(1), 5), new Foo()));
        // A null root writes nothing.
        assertEquals("", hex(foo, (v, c) -> {}, null));
        d_2<Foo> emptyBar = (v, c) -> ((e_2) c).d(fd(1), new Bar());
        // A nested object whose only field is zero encodes as empty and is left out, so the whole
        // output is empty.
        assertEquals("", hex(emptyBar, (v, c) -> ((e_2) c).b(fd(1), 0), new Foo()));
    }

    @Test
    public void rejectsValuesWithoutEncoder() throws Exception {
        d_2<Foo> foo = (v, c) -> ((e_2) c).d(fd(1), new Bar());
        // Encoders are looked up by exact class, so Sub finds none although Foo has one. This
        // message prints Class.toString(), while the nested-field message below names the type
        // with dots.
        assertEquals("No encoder for " + Sub.class, assertThrows(b_2.class, () -> hex(foo, null, new Sub())).getMessage());
        assertEquals("Couldn't find encoder for type protobuf.ProtobufEncoderTest.Bar",
                assertThrows(b_2.class, () -> hex(foo, null, new Foo())).getMessage());
        assertEquals("Couldn't find encoder for type java.lang.Object", assertThrows(b_2.class,
                () -> app.encode.fallback.UnsupportedEncoder.INSTANCE.a(new Object(), null)).getMessage());
        d_2<Foo> untagged = (v, c) -> ((e_2) c).b(new c_2("x", Map.of(), null), 1);
        // A field descriptor with no Protobuf annotation is rejected.
        assertEquals("Field has no @Protobuf config", assertThrows(b_2.class, () -> hex(untagged, null, new Foo())).getMessage());
    }
}
