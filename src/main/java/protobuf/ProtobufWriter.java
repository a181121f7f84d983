/*
 * Writes protobuf wire format. Each field starts with a varint key, made of the field number
 * shifted left three bits and ORed with the wire type, followed by the payload. Field numbers come
 * from the Protobuf annotation carried by each field descriptor. encodeValue chooses the encoding
 * from the value's runtime type and passes nested objects to encodeObject. encodeObject runs the
 * nested encoder twice: once into a counting stream to learn the length prefix, then into the real
 * stream. Because out is swapped during the counting pass, every write must go through out.
 */
package protobuf;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class ProtobufWriter implements j9.e_2 {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final j9.c_2 KEY_FIELD;
    public static final j9.c_2 VALUE_FIELD;
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;

    static {
        // These are prebuilt descriptors named key and value, carrying field numbers 1 and 2.
        KEY_FIELD = new j9.c_2("key", Collections.singletonMap(Protobuf.class, new ProtobufImpl(1)), null);
        VALUE_FIELD = new j9.c_2("value", Collections.singletonMap(Protobuf.class, new ProtobufImpl(2)), null);
        MAP_ENTRY_ENCODER = MapEntryEncoder.INSTANCE;
    }

    /**
     * Throws j9.b_2 when the descriptor has no Protobuf annotation. The cast requires that
     * annotation to be a ProtobufImpl.
     */
    public static int getFieldNumber(j9.c_2 fieldDescriptor) {
        Annotation annotation = (Annotation) fieldDescriptor.b.get(Protobuf.class);
        if (annotation != null) {
            return ((ProtobufImpl) ((Protobuf) annotation)).tag;
        }
        throw new j9.b_2("Field has no @Protobuf config");
    }

    public static Protobuf getProtobufConfig(j9.c_2 fieldDescriptor) {
        Annotation annotation = (Annotation) fieldDescriptor.b.get(Protobuf.class);
        if (annotation != null) {
            return (Protobuf) annotation;
        }
        throw new j9.b_2("Field has no @Protobuf config");
    }

    public OutputStream out;

    public final Map<Class<?>, j9.d_2<?>> objectEncoders;
    public final Map<Class<?>, j9.f_2<?>> valueEncoders;
    public final j9.d_2<Object> fallbackEncoder;
    /**
     * All value-encoder calls on this writer share this one context, and encodeValue overwrites
     * its fields before each use.
     */
    public final ReusableContext reusableContext = new ReusableContext(this);

    /**
     * Protobuf fixed 32- and 64-bit fields are little-endian, and the buffer is sized for exactly
     * one value.
     */
    public static ByteBuffer allocateLittleEndian(int n) {
        return ByteBuffer.allocate(n).order(ByteOrder.LITTLE_ENDIAN);
    }

    public ProtobufWriter(OutputStream outputStream, Map<Class<?>, j9.d_2<?>> objectEncoders, Map<Class<?>, j9.f_2<?>> valueEncoders, j9.d_2<Object> fallbackEncoder) {
        this.out = outputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * a, b, d and f all pass skipDefault as true, so a zero, false, empty string or empty byte
     * array given at top level writes nothing.
     */
    @Override // j9.e_2
    public final j9.e_2 a(j9.c_2 fieldDescriptor, long value) throws IOException {
        encodeLong(fieldDescriptor, value, true);
        return this;
    }

    @Override // j9.e_2
    public final j9.e_2 b(j9.c_2 fieldDescriptor, int value) throws IOException {
        encodeInt(fieldDescriptor, value, true);
        return this;
    }

    @Override // j9.e_2
    public final j9.e_2 d(j9.c_2 fieldDescriptor, Object o) throws IOException {
        return encodeValue(fieldDescriptor, o, true);
    }

    @Override // j9.e_2
    public final j9.e_2 f(j9.c_2 fieldDescriptor, boolean value) throws IOException {
        this.encodeInt(fieldDescriptor, value ? 1 : 0, true);
        return this;
    }

    /**
     * The checks run in a fixed order. Double and Float come before Number, so they keep their
     * fixed-width form instead of being cut down by longValue. Registered encoders are checked
     * before the enum cases.
     */
    public final j9.e_2 encodeValue(j9.c_2 fieldDescriptor, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            CharSequence sequence = (CharSequence) value;
            // For example, field 1 holding "hi" writes key 1<<3|2 = 10, then length 2, then the
            // two UTF-8 bytes.
            if (skipDefault && sequence.length() == 0) {
                return this;
            }
            this.writeVarint32(ProtobufWriter.getFieldNumber(fieldDescriptor) << 3 | 2);
            byte[] bytes = sequence.toString().getBytes(UTF_8);
            this.writeVarint32(bytes.length);
            this.out.write(bytes);
            return this;
        }
        // Elements are written as repeated fields under the same descriptor with skipDefault
        // false, so empty strings and zeros inside a collection are kept.
        if (value instanceof Collection) {
            for (Object element : (Collection) value) {
                this.encodeValue(fieldDescriptor, element, false);
            }
            return this;
        }
        // Each entry becomes its own length-delimited message under this field, with skipDefault
        // false, so even an empty entry is written.
        if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                this.encodeObject(MAP_ENTRY_ENCODER, fieldDescriptor, entry, false);
            }
            return this;
        }
        if (value instanceof Double) {
            double d = ((Double) value).doubleValue();
            if (skipDefault && d == 0.0) {
                return this;
            }
            // Wire type 1 is the 64-bit fixed type, followed by eight bytes.
            this.writeVarint32(ProtobufWriter.getFieldNumber(fieldDescriptor) << 3 | 1);
            this.out.write(ProtobufWriter.allocateLittleEndian(8).putDouble(d).array());
            return this;
        }
        if (value instanceof Float) {
            float f = ((Float) value).floatValue();
            if (skipDefault && f == 0.0f) {
                return this;
            }
            // Wire type 5 is the 32-bit fixed type, followed by four bytes.
            this.writeVarint32(ProtobufWriter.getFieldNumber(fieldDescriptor) << 3 | 5);
            this.out.write(ProtobufWriter.allocateLittleEndian(4).putFloat(f).array());
            return this;
        }
        // Any remaining Number, such as Integer or Long, becomes a varint via longValue, so a
        // negative number takes ten bytes.
        if (value instanceof Number) {
            this.encodeLong(fieldDescriptor, ((Number) value).longValue(), skipDefault);
            return this;
        }
        if (value instanceof Boolean) {
            this.encodeInt(fieldDescriptor, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
            return this;
        }
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (skipDefault && bytes.length == 0) {
                return this;
            }
            this.writeVarint32(ProtobufWriter.getFieldNumber(fieldDescriptor) << 3 | 2);
            this.writeVarint32(bytes.length);
            this.out.write(bytes);
            return this;
        }
        j9.d_2 objectEncoder = this.objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            this.encodeObject(objectEncoder, fieldDescriptor, value, skipDefault);
            return this;
        }
        // A value encoder writes through the shared context rather than this writer directly, and
        // encoded is reset to false before each call.
        j9.f_2 valueEncoder = this.valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            ReusableContext context = this.reusableContext;
            context.encoded = false;
            context.fieldDescriptor = fieldDescriptor;
            context.skipDefault = skipDefault;
            valueEncoder.a(value, context);
            return this;
        }
        // Enums always skip zero, whatever skipDefault says, so a zero-valued enum inside a
        // collection is not written. ProtoEnum uses getNumber and a plain Enum uses ordinal.
        if (value instanceof ProtoEnum) {
            this.encodeInt(fieldDescriptor, ((ProtoEnum) value).getNumber(), true);
            return this;
        }
        if (value instanceof Enum) {
            this.encodeInt(fieldDescriptor, ((Enum) value).ordinal(), true);
            return this;
        }
        // Anything left over goes to fallbackEncoder. In an encoder built by an unchanged Builder,
        // that is UnsupportedEncoder, which throws.
        this.encodeObject(this.fallbackEncoder, fieldDescriptor, value, skipDefault);
        return this;
    }

    /**
     * The key is just tag << 3, which is wire type 0, varint. Because the value goes through
     * writeVarint32, a negative int takes five bytes.
     */
    public final ProtobufWriter encodeInt(j9.c_2 fieldDescriptor, int n, boolean skipDefault) throws IOException {
        if (skipDefault && n == 0) {
            return this;
        }
        this.writeVarint32(((ProtobufImpl) ProtobufWriter.getProtobufConfig(fieldDescriptor)).tag << 3);
        this.writeVarint32(n);
        return this;
    }

    /**
     * Uses the same key layout as encodeInt, but writes the value with writeVarint64.
     */
    public final ProtobufWriter encodeLong(j9.c_2 fieldDescriptor, long l, boolean skipDefault) throws IOException {
        if (skipDefault && l == 0L) {
            return this;
        }
        this.writeVarint32(((ProtobufImpl) ProtobufWriter.getProtobufConfig(fieldDescriptor)).tag << 3);
        this.writeVarint64(l);
        return this;
    }

    /**
     * dispatchedEncoder runs twice on the same t, so it must produce the same bytes both times.
     * The finally block restores out even if the encoder throws during the counting pass.
     */
    public final <T> ProtobufWriter encodeObject(j9.d_2<T> dispatchedEncoder, j9.c_2 fieldDescriptor, T t, boolean skipDefault) throws IOException {
        // Encode once into a counting stream to learn the length, then again for real.
        long l;
        try (CountingOutputStream countingOutputStream = new CountingOutputStream()) {
            OutputStream outputStream = this.out;
            this.out = countingOutputStream;
            try {
                dispatchedEncoder.a(t, this);
            } finally {
                this.out = outputStream;
            }
            l = countingOutputStream.length;
        }
        // For example, a nested message of 3 bytes under field 2 writes key 2<<3|2 = 18, then
        // length 3, then the 3 bytes from the second pass. If the length is 0 and skipDefault is
        // true, nothing at all is written.
        if (skipDefault && l == 0L) {
            return this;
        }
        this.writeVarint32(ProtobufWriter.getFieldNumber(fieldDescriptor) << 3 | 2);
        this.writeVarint64(l);
        dispatchedEncoder.a(t, this);
        return this;
    }

    /**
     * Emits seven bits at a time, lowest bits first, and sets the top bit on every byte except the
     * last. The unsigned shift ends a negative value after five bytes. For example, 300 writes 172
     * (44 with the top bit set) and then 2.
     */
    public final void writeVarint32(int n) throws IOException {
        while ((n & 0xFFFFFF80) != 0) {
            this.out.write((int)(n & 127) | 128);
            n >>>= 7;
        }
        this.out.write((int)(n & 127));
    }

    /**
     * Uses the same seven-bit scheme over 64 bits, so a negative long needs ten bytes.
     */
    public final void writeVarint64(long l) throws IOException {
        while ((0xFFFFFFFFFFFFFF80L & l) != 0L) {
            this.out.write((((int)l) & 127 | 128));
            l >>>= 7;
        }
        this.out.write((((int)l) & 127));
    }
}
