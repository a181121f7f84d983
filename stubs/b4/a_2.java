// Stand-in for the native-templates NativeTemplateStyle (outside library): only the members this app calls.
package b4;

public final class a_2 {
    public a_2() {
    }
}
