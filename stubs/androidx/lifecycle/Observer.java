// Stand-in for AndroidX Observer (outside library).
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
