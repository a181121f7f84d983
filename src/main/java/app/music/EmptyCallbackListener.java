/*
 * Shared c_2 instance whose a method ignores its argument. PlayerFragment2 passes it to k_2.k.
 */
package app.music;

import v4.b_2;
import v4.c_2;

public final class EmptyCallbackListener implements c_2 {
    public static final EmptyCallbackListener INSTANCE = new EmptyCallbackListener();

    @Override
    public final void a(b_2 state) {
        // Intentionally empty.
    }
}
