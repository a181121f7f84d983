// Stand-in for the Firebase encoders library (outside library): ValueEncoder.
package j9;

import java.io.IOException;

public interface f_2<T> {
    /** Writes value as one field through context (a protobuf.ReusableContext). */
    void a(T value, Object context) throws IOException;
}
