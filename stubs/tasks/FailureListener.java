/* Stand-in for Play Core's OnFailureListener. */
package tasks;

public interface FailureListener {
    default void onFailure(Exception e) {
    }
}
