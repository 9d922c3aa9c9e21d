package unnamed;

import java.util.Objects;

import com.walletconnect.foundation.util.Logger;

public final class ConsoleLogger implements Logger {
    @Override // com.walletconnect.foundation.util.Logger
    public final void error(Throwable th) {
        String message = th != null ? kotlin.ExceptionsKt.stackTraceToString(th) : null;
        if (message == null) {
            message = th != null ? th.getMessage() : null;
            Objects.requireNonNull(message);
        }
        System.out.println((Object) message);
    }

    @Override // com.walletconnect.foundation.util.Logger
    public final void error(String str) {
        System.out.println((Object) str);
    }

    @Override // com.walletconnect.foundation.util.Logger
    public final void log(Throwable th) {
        String message = th != null ? kotlin.ExceptionsKt.stackTraceToString(th) : null;
        if (message == null) {
            message = th != null ? th.getMessage() : null;
            Objects.requireNonNull(message);
        }
        System.out.println((Object) message);
    }

    @Override // com.walletconnect.foundation.util.Logger
    public final void log(String str) {
        System.out.println((Object) str);
    }
}
