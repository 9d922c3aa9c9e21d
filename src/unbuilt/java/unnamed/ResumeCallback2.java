/*
 * Turns a callback value into the outcome of a waiting CancellableContinuationImpl, with tag
 * choosing how. Tags 0 and 2 resume with a value, tag 1 fails with an IllegalStateException, and
 * every other tag logs the ErrorEvent and fails with its cause. Each call returns Unit after
 * resuming.
 */
package unnamed;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Result;

public final class ResumeCallback2 implements Function1 {
    public final CancellableContinuationImpl continuation;
    public final byte tag;

    public ResumeCallback2(CancellableContinuationImpl cancellableContinuationImpl, byte b) {
        this.tag = b;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // The tag is fixed at construction; tags 3, 4, 5 and any other value take identical paths.
        switch (this.tag) {
            case 0:
                String str = (String) obj;
                Result.Companion companion = Result.Companion;
                // The string is decoded by HexCodec.fromHex, and the decoded value goes straight
                // to resumeWith.
                this.continuation.resumeWith(HexCodec.fromHex(str));
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                Result.Companion companion2 = Result.Companion;
                // The incoming string becomes the exception message, so the waiting caller
                // receives it as a failure.
                IllegalStateException exception = new IllegalStateException(str2);
                this.continuation.resumeWith(new ResultFailure(exception));
                return Unit.INSTANCE;
            case 2:
                String str3 = (String) obj;
                Result.Companion companion4 = Result.Companion;
                // A plain value passed to resumeWith counts as success, so the caller receives the
                // string unchanged.
                this.continuation.resumeWith(str3);
                return Unit.INSTANCE;
            case 3:
                ErrorEvent event = (ErrorEvent) obj;
                // The event is logged under WalletConnect before resuming, so it is recorded even
                // though the caller receives only event.cause.
                AppLogger.INSTANCE.logErrorMessages(new Object[]{"WalletConnect", event});
                Result.Companion companion8 = Result.Companion;
                CancellableContinuationImpl cancellableContinuationImpl = this.continuation;
                ResultFailure failure = ResultKt.createFailure(event.cause);
                cancellableContinuationImpl.resumeWith(failure);
                return Unit.INSTANCE;
            case 4:
                ErrorEvent event2 = (ErrorEvent) obj;
                AppLogger.INSTANCE.logErrorMessages(new Object[]{"WalletConnect", event2});
                Result.Companion companion6 = Result.Companion;
                CancellableContinuationImpl cancellableContinuationImpl2 = this.continuation;
                ResultFailure failure2 = ResultKt.createFailure(event2.cause);
                cancellableContinuationImpl2.resumeWith(failure2);
                return Unit.INSTANCE;
            case 5:
                ErrorEvent event3 = (ErrorEvent) obj;
                AppLogger.INSTANCE.logErrorMessages(new Object[]{"WalletConnect", event3});
                Result.Companion companion3 = Result.Companion;
                CancellableContinuationImpl cancellableContinuationImpl3 = this.continuation;
                ResultFailure failure3 = ResultKt.createFailure(event3.cause);
                cancellableContinuationImpl3.resumeWith(failure3);
                return Unit.INSTANCE;
            default:
                ErrorEvent event4 = (ErrorEvent) obj;
                AppLogger.INSTANCE.logErrorMessages(new Object[]{"WalletConnect", event4});
                Result.Companion companion5 = Result.Companion;
                CancellableContinuationImpl cancellableContinuationImpl4 = this.continuation;
                ResultFailure failure4 = ResultKt.createFailure(event4.cause);
                cancellableContinuationImpl4.resumeWith(failure4);
                return Unit.INSTANCE;
        }
    }
}
