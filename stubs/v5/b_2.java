// Stand-in for Google Play services BiConsumer (outside library), as used for remote config get-listeners: only the members this app calls.
package v5;

public interface b_2 {
    void a(String key, ca.f_2 container);
}
