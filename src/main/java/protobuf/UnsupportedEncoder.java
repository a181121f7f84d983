/*
 * Acts as a fallback object encoder that rejects every value. a throws j9.b_2 with the value's
 * canonical class name, which reads null for a class that has none, such as an anonymous class.
 */
package protobuf;

public final class UnsupportedEncoder implements j9.d_2 {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    @Override
    public final void a(Object object, Object context) {
        context = (j9.e_2)context;
        StringBuilder message = new StringBuilder("Couldn't find encoder for type ");
        message.append(object.getClass().getCanonicalName());
        throw new j9.b_2(message.toString());
    }
}
