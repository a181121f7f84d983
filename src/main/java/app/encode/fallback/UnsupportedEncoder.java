/*
 * Implements d_2 with one shared instance whose method a always throws b_2, naming the canonical
 * class of the given object.
 */
package app.encode.fallback;

import j9.b_2;
import j9.d_2;

public final class UnsupportedEncoder implements d_2 {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    @Override
    public void a(Object objectToEncode, Object dataEncoderContext) {
        throw new b_2("Couldn't find encoder for type " + objectToEncode.getClass().getCanonicalName());
    }
}
