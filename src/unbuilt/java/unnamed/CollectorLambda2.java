/*
 * Four coroutine bodies share this class, chosen by the kind byte. Kind 0 scrolls a LazyListState
 * to an index, kind 1 tests a pair's attempt count against a threshold, kind 2 posts a toast event
 * to a feature's channel, and kind 3 fills a stream buffer up to a byte count. invoke calls create
 * to build a fresh instance carrying subject and count, then runs its invokeSuspend once with
 * Unit. Each body returns its value directly instead of suspending, and every failure leaves
 * through sneakyThrow.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.EOFException;
import java.io.IOException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import androidx.compose.foundation.lazy.LazyListState;

public final class CollectorLambda2
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * Selects the body; create copies it into every instance it makes.
     */
    public final byte kind;
    /**
     * Target item index for kind 0, threshold for kind 1, toast count for kind 2, and wanted
     * buffer size in bytes for kind 3.
     */
    public int count;
    /**
     * LazyListState, SuccessWrapper, PerpsReviewFeature or StreamReader, matching kinds 0 to 3.
     */
    public Object subject;

    public CollectorLambda2(Object subject, int count, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = subject;
        this.count = count;
    }

    /**
     * Kind 2 constructor; count is filled in later by create from the invocation argument.
     */
    public CollectorLambda2(PerpsReviewFeature perpsReviewFeature, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.subject = perpsReviewFeature;
    }

    /**
     * Kind 1 constructor; subject stays null until create stores the invocation argument there.
     */
    public CollectorLambda2(int count, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.count = count;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Kinds 0 and 3 ignore value and copy subject and count. Kind 1 stores value as the
        // subject. Kind 2 unboxes value into count, so a value of 3 gives a toast count of 3.
        switch (this.kind) {
            case 0:
                return new CollectorLambda2((LazyListState) this.subject, this.count, continuation, (byte) 0);
            case 1: {
                CollectorLambda2 collectorLambda2 = new CollectorLambda2(this.count, continuation);
                collectorLambda2.subject = value;
                return collectorLambda2;
            }
            case 2: {
                CollectorLambda2 collectorLambda2 = new CollectorLambda2((PerpsReviewFeature) this.subject, continuation);
                collectorLambda2.count = ((Number) value).intValue();
                return collectorLambda2;
            }
            default:
                return new CollectorLambda2((StreamReader) this.subject, this.count, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each branch only casts the arguments to the types its kind expects, so a wrong type
        // fails here with ClassCastException before any work is done.
        switch (this.kind) {
            case 0:
                return ((CollectorLambda2) create((Animatable2) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CollectorLambda2) create((SuccessWrapper) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2: {
                int intValue = ((Number) value).intValue();
                Continuation completion = (Continuation) continuation;
                return ((CollectorLambda2) create(Integer.valueOf(intValue), completion)).invokeSuspend(Unit.INSTANCE);
            }
            default:
                return ((CollectorLambda2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.kind) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    ((LazyListState) this.subject).requestScrollToItem(this.count, 0);
                    return Unit.INSTANCE;
                }
                case 1: {
                    SuccessWrapper successWrapper = (SuccessWrapper) this.subject;
                    ResultKt.throwOnFailure(result);
                    // Returns a boxed Boolean: attempt 3 with count 2 gives true, and attempt 2
                    // with count 2 gives false.
                    return ((TradingContext2) ((Pair) successWrapper.pair).getFirst()).attempt > this.count;
                }
                case 2: {
                    int toastCount = this.count;
                    ResultKt.throwOnFailure(result);
                    ActionBus actionBus = ((PerpsReviewFeature) this.subject).actionBus;
                    ToastEvent toastEvent = new ToastEvent(toastCount);
                    // Channel.offer throws once the channel is closed. That exception is dropped,
                    // so the body still returns Unit.
                    try {
                        ((Channel) actionBus.channel).offer(toastEvent);
                    } catch (RuntimeException closed) {
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    StreamReader reader = (StreamReader) this.subject;
                    DataSource source = reader.source;
                    ReadBuffer buffer = reader.buffer;
                    ResultKt.throwOnFailure(result);
                    // Starting at 0 lets the loop run at least once when the buffer is short.
                    long bytesRead = 0L;
                    // Reads repeat until the buffer holds count bytes or a read reports end of
                    // stream. For example, count 10, size 4 and one read of 6 bytes stop with
                    // bytesRead 6 and the source still open.
                    while (buffer.size < this.count && bytesRead >= 0L) {
                        // Preset to -1 so that an EOFException leaves the end-of-stream marker in
                        // place.
                        bytesRead = -1L;
                        try {
                            // keeps both checked catch clauses legal
                            if (false) {
                                throw (EOFException) null;
                            }
                            bytesRead = source.read(buffer, Long.MAX_VALUE);
                        } catch (EOFException eofException) {
                            // end of stream: bytesRead stays -1
                        } catch (IOException ioException) {
                            // A failure the reader already recorded takes the place of this
                            // IOException, so callers see that earlier cause.
                            Throwable failure = reader.failure();
                            if (failure == null) {
                                throw ioException;
                            }
                            throw failure;
                        }
                    }
                    // Only end of stream closes the source and completes the reader. After that, a
                    // recorded failure is thrown; otherwise the state moves to
                    // BorderWidth.INSTANCE.
                    if (bytesRead == -1L) {
                        source.close();
                        reader.completion.complete();
                        Throwable failure = reader.failure();
                        if (failure != null) {
                            throw failure;
                        }
                        reader.state = BorderWidth.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows any caught Throwable, checked ones included, without wrapping it, so
            // callers see the original exception type.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
