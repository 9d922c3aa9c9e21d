/*
 * IOException for an expired request timeout that keeps the URL and the timeout and puts both in
 * its message, with a null timeout shown as "unknown".
 */
package unnamed;

import java.io.IOException;

import kotlinx.coroutines.CopyableThrowable;

public final class RequestTimeoutException extends IOException implements CopyableThrowable {
    public final String url;
    public final Long requestTimeoutMillis;

    public RequestTimeoutException(String url, Long requestTimeoutMillis, Throwable cause) {
        super(Errors.concat(StringConcat.of("Request timeout has expired [url=", url, ", request_timeout="), requestTimeoutMillis == null ? "unknown" : requestTimeoutMillis, " ms]"), cause);
        this.url = url;
        this.requestTimeoutMillis = requestTimeoutMillis;
    }

    /**
     * Lets kotlinx.coroutines rebuild this exception during stack-trace recovery, with the same
     * URL, timeout and cause.
     */
    @Override
    public final Throwable createCopy() {
        return new RequestTimeoutException(this.url, this.requestTimeoutMillis, this.getCause());
    }
}
