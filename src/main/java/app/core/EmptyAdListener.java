/*
 * Supplies a q4.c_2 whose c override ignores the i_2 it receives.
 */
package app.core;

import q4.i_2;

public final class EmptyAdListener extends q4.c_2 {
    @Override
    public final void c(i_2 adError) {

    }
}
