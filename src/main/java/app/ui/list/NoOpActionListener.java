/*
 * Shared stateless callback whose only method ignores its argument.
 */
package app.ui.list;

// Empty action listener
public final class NoOpActionListener implements v4.c_2 {

    public static final NoOpActionListener INSTANCE = new NoOpActionListener();

    @Override
    public void a(v4.b_2 exception) {
    }

}
