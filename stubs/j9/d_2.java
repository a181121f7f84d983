// Stand-in for the Firebase encoders library (outside library): ObjectEncoder.
package j9;

import java.io.IOException;

public interface d_2<T> {
    /** Writes the fields of value through context (an e_2). */
    void a(T value, Object context) throws IOException;
}
