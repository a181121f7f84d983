// Stand-in for Google Play services OnCompleteListener (outside library): only the members this app calls.
package tasks;

public interface OnCompleteListener {
    void onComplete(PendingTask task);
}
