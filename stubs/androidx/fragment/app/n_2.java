// Stand-in for AndroidX Fragment (outside library) under its obfuscated name: the same class as Fragment.
package androidx.fragment.app;

public class n_2 extends Fragment {
    public n_2() {
    }
}
