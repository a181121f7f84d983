/*
 * Singleton v4.c_2 callback that HomeMusicFragment registers at view creation; its a(status)
 * ignores the status it receives.
 */
package app.music;

public final class EmptyCallback
        implements v4.c_2 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final void a(v4.b_2 status) {
        int defaultIndex = HomeMusicFragment.DEFAULT_INDEX;
    }
}
