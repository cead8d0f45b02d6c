/*
 * Runtime exception carrying an int kind that fillInStackTrace consults. Besides wrapping an HTTP
 * response or a cause, it builds parse-style errors through ofRange and ofPosition, which mark the
 * offending span of an input string via formatContext.
 */
package unnamed;

import java.util.Objects;

public class HttpException extends RuntimeException {
    public final int kind;

    public HttpException(ServerResponse response) {
        this.kind = 4;
        // A null response fails here with "response == null". Otherwise, for code 404 and message
        // "Not Found", the text is "HTTP 404 Not Found", with kind 4.
        Objects.requireNonNull(response, "response == null");
        RawResponse raw = response.raw;
        super("HTTP " + raw.code + " " + raw.message);
    }

    public static HttpException ofRange(String message, int pos, int end, String input) {
        return new HttpException(formatContext(message, pos, end, input), 11);
    }

    public static HttpException ofPosition(int pos, String message, String input) {
        // Marks exactly one character, from pos to pos + 1.
        String text = formatContext(message, pos, pos + 1, input);
        return new HttpException(text, 11);
    }

    /**
     * Brackets the span from pos to input and adds context on each side: up to 8 characters are
     * shown whole, and longer runs are cut to 5 plus "...". For s of length 30, pos 10 and input
     * 12, the result after the builder's start is "..." + s[5,10) + "[" + s[10,12) + "]" +
     * s[12,17) + "...". A negative end means the end of s.
     */
    public static String formatContext(String message, int pos, int input, String s) {
        if (input < 0) {
            input = s.length();
        }

        StringBuilder builder = RequestStates.startBuilder(message, ": ");

        if (pos > 8) {
            builder.append("...");
            builder.append(s, pos - 5, pos);
        } else {
            builder.append(s, 0, pos);
        }

        builder.append('[');
        builder.append(s.substring(pos, input));
        builder.append(']');

        if (s.length() - input > 8) {
            builder.append(s, input, input + 5);
            builder.append("...");
        } else {
            builder.append(s, input, s.length());
        }

        return builder.toString();
    }

    // Kind 11 skips capturing a stack trace; the kind is set before the super constructor runs for this reason.
    @Override
    public Throwable fillInStackTrace() {
        switch (kind) {
            case 11:
                synchronized (this) {
                }
                return this;
            default:
                return super.fillInStackTrace();
        }
    }

    public HttpException(String message, int kind) {
        this.kind = kind;
        super(message);
    }

    public HttpException(String message, Throwable cause, int kind) {
        this.kind = kind;
        super(message, cause);
    }

    public HttpException(Throwable cause) {
        this.kind = 7;
        super(cause);
    }

    public HttpException(int kind) {
        this.kind = kind;
        super();
    }

    public HttpException() {
        this.kind = 8;
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
