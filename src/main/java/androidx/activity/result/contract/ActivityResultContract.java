/*
 * Defines a two-step contract for launching a call and reading its result: createIntent turns an
 * input into the intent to launch, and parseResult turns the returned result code and data intent
 * into the output. Before any launch, getSynchronousResult may answer at once. When it returns a
 * non-null SynchronousResult, no launch happens.
 */
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

/**
 * Describes how to launch a call for a result and how to read its output.
 *
 * @param <I> the input type required to launch the call.
 * @param <O> the output type returned by this contract.
 */
public abstract class ActivityResultContract<I, O> {

    /**
     * Creates the intent to launch for the given input.
     */
    public abstract Intent createIntent(Context context, I input);

    /**
     * Converts the result code and data intent returned by the launched call to the output value.
     *
     * @param resultCode result code returned by the launched call.
     * @param intent     data intent returned by the launched call, may be null.
     */
    public abstract O parseResult(int resultCode, Intent intent);

    /**
     * Returns a result that is known without launching anything, or null when the call has to be
     * launched.
     */
    public SynchronousResult<O> getSynchronousResult(Context context, I input) {
        // The default means every input is launched; subclasses override this to skip launching.
        return null;
    }

    /**
     * Wraps an output known without launching; returning this wrapper rather than null is what
     * marks the result as immediate.
     */
    public static final class SynchronousResult<T> {
        /**
         * Nothing here stops value from being null; it is the wrapper, not its value, that means
         * no launch is needed.
         */
        public final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }
    }
}
