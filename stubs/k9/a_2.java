// Stand-in for the Firebase encoders library (outside library): EncoderConfig.
package k9;

public interface a_2 {
    a_2 a(Class type, j9.d_2 encoder);
}
