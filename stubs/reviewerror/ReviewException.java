/* Stand-in for Play Core's ReviewException. */
package reviewerror;

public final class ReviewException extends Exception {

    public ReviewException(int errorCode, int unused) {
        super("Review error: " + errorCode);
    }
}
