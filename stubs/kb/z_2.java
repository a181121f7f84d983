// Stand-in for kotlinx.coroutines (outside library): Delay, the dispatcher capability to run a block after a pause.
package kb;

public interface z_2 {
}
