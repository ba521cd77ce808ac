/*
 * Checked exception for the package; each constructor only passes its message, cause and, in the
 * protected one, the suppression and writable-stack-trace flags to Exception.
 */
package biz.tortavan.looponex;

public class LoopOnExException extends Exception {
    public LoopOnExException() {
        super();
    }

    public LoopOnExException(String message) {
        super(message);
    }

    public LoopOnExException(String message, Throwable e) {
        super(message, e);
    }

    public LoopOnExException(Throwable e) {
        super(e);
    }

    protected LoopOnExException(String message, Throwable e, boolean bSuppression, boolean bWritableStackTrace) {
        super(message, e, bSuppression, bWritableStackTrace);
    }
}
