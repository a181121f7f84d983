// Stand-in for Google Mobile Ads OnInitializationCompleteListener (outside library): only the members this app calls.
package v4;

public interface c_2 {
    void a(b_2 status);
}
