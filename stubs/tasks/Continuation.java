// Stand-in for Google Play services Continuation (outside library): only the members this app calls.
package tasks;

public interface Continuation {
    /** Gets the completed task, whatever its outcome, and gives the task to follow. */
    PendingTask then(PendingTask task) throws Exception;
}
