/* Stand-in for Play Core's ReviewException. */
package reviewerror;

public final class ReviewException extends Exception {
    public final int errorCode;

    public ReviewException(int errorCode, int unused) {
        super("Review error: " + errorCode);
        this.errorCode = errorCode;
    }
}
