// Stand-in for Google Play services SuccessContinuation (outside library): only the members this app calls.
package tasks;

public interface SuccessContinuation {
    /** Gets the value of the succeeded task and gives the task to follow. */
    PendingTask then(Object result) throws Exception;
}
