/*
 * Implements the logger interface by printing every message to standard output, so error and log
 * behave the same; a throwable is printed as its full stack trace text.
 */
package unnamed;

import java.util.Objects;

import com.walletconnect.foundation.util.Logger;

public final class ConsoleLogger implements Logger {
    @Override // com.walletconnect.foundation.util.Logger
    public final void error(Throwable throwable) {
        String message = throwable != null ? kotlin.ExceptionsKt.stackTraceToString(throwable) : null;
        // A non-null throwable always yields stack trace text, so this fallback only runs when
        // throwable is null; message then stays null and requireNonNull throws
        // NullPointerException.
        if (message == null) {
            message = throwable != null ? throwable.getMessage() : null;
            Objects.requireNonNull(message);
        }
        System.out.println((Object) message);
    }

    @Override // com.walletconnect.foundation.util.Logger
    public final void error(String errorMsg) {
        System.out.println((Object) errorMsg);
    }

    @Override // com.walletconnect.foundation.util.Logger
    public final void log(Throwable throwable) {
        String message = throwable != null ? kotlin.ExceptionsKt.stackTraceToString(throwable) : null;
        if (message == null) {
            message = throwable != null ? throwable.getMessage() : null;
            Objects.requireNonNull(message);
        }
        System.out.println((Object) message);
    }

    @Override // com.walletconnect.foundation.util.Logger
    public final void log(String logMsg) {
        System.out.println((Object) logMsg);
    }
}
