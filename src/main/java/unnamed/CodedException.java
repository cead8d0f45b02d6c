/*
 * Exception carrying an integer code; both constructors pass everything straight to
 * ErrorCodeException.
 */
package unnamed;

public final class CodedException
        extends ErrorCodeException {
    public CodedException(Exception paramException, int paramInt) {
        super(paramException, paramInt);
    }

    public CodedException(String paramString, Exception paramException, int paramInt) {
        super(paramString, paramException, paramInt);
    }
}
