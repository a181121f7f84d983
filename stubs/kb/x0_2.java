// Stand-in for kotlinx.coroutines (outside library): MainCoroutineDispatcher, the base of the main-thread dispatcher.
package kb;

public abstract class x0_2 {
    protected x0_2() {
    }
}
