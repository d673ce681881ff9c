/* Stand-in for a Play Core cancel listener; a failure listener as the app's casts need. */
package tasks;

public interface CancelListener extends FailureListener {
    void onCanceled();
}
