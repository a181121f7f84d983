/*
 * Abstract type that joins base class x0_2 with interface z_2 and adds nothing.
 */
package app.coroutines;

import kb.x0_2;
import kb.z_2;

public abstract class BaseExceptionHandler extends x0_2 implements z_2 {
}
