// Stand-in for Google Play services OnSuccessListener (outside library): only the members this app calls.
package tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
