/*
 * A one-method supplier interface; each implementation decides whether get() builds a new instance
 * or reuses one.
 */
package app.provider;

/**
 * Supplies instances of T on demand.
 */
public interface Provider<T> {
    T get();
}
