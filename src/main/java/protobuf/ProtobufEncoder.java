/*
 * Serializes an object in protobuf wire format by finding the encoder registered for its exact
 * class and running it against a fresh ProtobufWriter. The writer receives the object encoders,
 * the value encoders and the fallback, so nested fields are dispatched the same way. Builder
 * collects object encoders, and build copies its maps, so registrations made after build do not
 * affect an encoder that already exists.
 */
package protobuf;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoder {

    /**
     * Each call creates a new writer, so no state carries over between calls. A null object writes
     * nothing. Lookup uses getClass, so a subclass without its own entry throws j9.b_2 even when
     * its parent class is registered.
     */
    public final void encode(Object object, OutputStream out) throws IOException {
        final Map<Class<?>, j9.d_2<?>> objectEncodersMap = this.objectEncoders;
        ProtobufWriter protobufEncoderContext = new ProtobufWriter(out,
            objectEncodersMap,
            this.valueEncoders,
            this.fallbackEncoder);
        if(object!= null) {
            final var classObjectEncoder = (j9.d_2<Object>) objectEncodersMap.get(object.getClass());
            if (classObjectEncoder != null) {
                classObjectEncoder.a(object, protobufEncoderContext);
            } else {
                throw new j9.b_2("No encoder for " + object.getClass());
            }
        }
    }

    public final Map<Class<?>, j9.d_2<?>> objectEncoders;
    public final Map<Class<?>, j9.f_2<?>> valueEncoders;
    public final j9.d_2<Object> fallbackEncoder;
    public ProtobufEncoder(Map<Class<?>, j9.d_2<?>> objectEncoders,
                            Map<Class<?>, j9.f_2<?>> valueEncoders,
                            j9.d_2<Object> fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public static final class Builder implements k9.a_2 {
        public final HashMap objectEncoders = new HashMap();
        public final HashMap valueEncoders = new HashMap();
        public UnsupportedEncoder fallbackEncoder;

        public Builder() {
            // Unless replaced, any value with no matching encoder ends in UnsupportedEncoder,
            // which throws.
            this.fallbackEncoder = UnsupportedEncoder.INSTANCE;
        }

        @Override // k9.a_2
        public final k9.a_2 a(Class type, j9.d_2 encoder) {
            this.objectEncoders.put(type, encoder);
            this.valueEncoders.remove(type);
            return this;
        }

        public final ProtobufEncoder build() {
            return new ProtobufEncoder(new HashMap<>(this.objectEncoders),
                new HashMap((Map)this.valueEncoders),
                this.fallbackEncoder);
        }
    }
}
