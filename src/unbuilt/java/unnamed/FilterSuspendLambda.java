/*
 * Three combiners chosen by mode, each taking four values plus a continuation: mode 0 picks a
 * failure notice for the earliest failed or unknown request, mode 1 assembles a SocialTabState,
 * and mode 2 reports whether a screen is idle. invoke copies its arguments into a fresh instance
 * and runs invokeSuspend on it at once, so the receiving instance holds no per-call state. No
 * branch suspends, so each call returns its result directly.
 */
package unnamed;
import kotlin.jvm.functions.Function5;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;

public final class FilterSuspendLambda extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * flag, first, second and third hold one call's arguments; which argument lands in which field
     * depends on mode, as set in invoke.
     */
    public boolean flag;
    public Object first;
    public Object second;
    public Object third;
    public final byte mode;

    /**
     * Every call in this file passes arity 5, matching four values plus the continuation.
     */
    public FilterSuspendLambda(int arity, Continuation continuation, byte mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4) {
        FilterSuspendLambda lambda;
        switch (this.mode) {
            case 0:
                // Arguments of other types fail with ClassCastException, and unboxing a null
                // Boolean throws NullPointerException.
                lambda = new FilterSuspendLambda(5, (Continuation) o4, (byte) 0);
                lambda.first = (List) o;
                lambda.second = (Set) o1;
                lambda.third = (Set) o2;
                lambda.flag = (Boolean) o3;
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                lambda = new FilterSuspendLambda(5, (Continuation) o4, (byte) 1);
                lambda.flag = (Boolean) o;
                lambda.first = (ErrorDetail) o1;
                lambda.second = (Amount5) o2;
                lambda.third = (Pair) o3;
                return lambda.invokeSuspend(Unit.INSTANCE);
            default:
                lambda = new FilterSuspendLambda(5, (Continuation) o4, (byte) 2);
                lambda.first = (ViewEvent2) o;
                lambda.second = (ErrorStatus) o1;
                lambda.third = (TransactionUiState) o2;
                lambda.flag = (Boolean) o3;
                return lambda.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (this.mode) {
            case 0: {
                Iterable positions = (List) this.first;
                Set failedRequestIds = (Set) this.second;
                Set unknownRequestIds = (Set) this.third;
                boolean isDuel = this.flag;
                // Rethrows when the resumed value is a failure result, before any work is done.
                ResultKt.throwOnFailure(o);
                FailureNotice notice = null;
                // With the flag false, nothing is filtered and the method returns null.
                if (isDuel) {
                    ArrayList matching = new ArrayList<>();
                    for (Object item : positions) {
                        RequestRecord candidate = (RequestRecord) item;
                        RequestStatus status = candidate.status;
                        String id = candidate.id;
                        // A record counts when it is FAILED with its id in the failed set, or
                        // UNKNOWN with its id in the unknown set; any other status is dropped.
                        if (status == RequestStatus.FAILED && failedRequestIds.contains(id)
                                || candidate.status == RequestStatus.UNKNOWN && unknownRequestIds.contains(id)) {
                            matching.add(item);
                        }
                    }
                    // Pick the matching record with the smallest timestamp.
                    Iterator iterator = matching.iterator();
                    Object earliest;
                    if (!iterator.hasNext()) {
                        earliest = null;
                    } else {
                        earliest = iterator.next();
                        if (iterator.hasNext()) {
                            long timestamp = ((RequestRecord) earliest).timestamp;
                            do {
                                Object next = iterator.next();
                                long nextTimestamp = ((RequestRecord) next).timestamp;
                                // The strict comparison keeps the first record on ties: timestamps
                                // 30, 10, 10 select the second record, not the third.
                                if (timestamp > nextTimestamp) {
                                    earliest = next;
                                    timestamp = nextTimestamp;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    RequestRecord record = (RequestRecord) earliest;
                    // An empty match list leaves record null, so the result stays null.
                    if (record != null) {
                        String id = record.id;
                        if (record.status == RequestStatus.FAILED) {
                            Set kinds = FailureCatalog.kinds;
                            ParsedError parsedError = ErrorParser.parse(record);
                            boolean contains = FailureCatalog.kinds.contains(record.kind);
                            // Tests run in order: a catalogued kind whose message starts with the
                            // slippage text gets a notice formatted from 50000; otherwise a
                            // catalogued kind with a catalogued error code gets a fixed notice;
                            // otherwise FailureCatalog.messageFor supplies the message.
                            notice = contains && parsedError instanceof MessageError
                                    && kotlin.text.StringsKt.startsWith(((MessageError) parsedError).message, "canceled-too-much-slippage", false)
                                    ? new FailureNotice(id, 2131953137, ValueFormatter.format(50000L))
                                    : contains && parsedError instanceof CodedError && FailureCatalog.codes.contains(((CodedError) parsedError).code)
                                    ? new FailureNotice(id, 2131953065, null) : new FailureNotice(id, FailureCatalog.messageFor(record), null);
                        } else {
                            // A matched record that is not FAILED must be UNKNOWN, and it always
                            // gets the same fixed notice.
                            notice = new FailureNotice(id, 2131953068, null);
                        }
                    }
                }
                return notice;
            }
            case 1: {
                boolean isSocialTabActive = this.flag;
                ErrorDetail socialErrorDetail = (ErrorDetail) this.first;
                Amount5 nextPageCursor = (Amount5) this.second;
                Pair tabStates = (Pair) this.third;
                ResultKt.throwOnFailure(o);
                // The pair must hold two non-null Booleans; they become the last two
                // SocialTabState arguments after the flag, error detail and cursor.
                boolean firstState = (Boolean) tabStates.getFirst();
                boolean secondState = (Boolean) tabStates.getSecond();
                return new SocialTabState(isSocialTabActive, socialErrorDetail, nextPageCursor, firstState, secondState);
            }
            default: {
                ViewEvent2 event = (ViewEvent2) this.first;
                ErrorStatus error = (ErrorStatus) this.second;
                TransactionUiState state = (TransactionUiState) this.third;
                boolean pendingScan = this.flag;
                ResultKt.throwOnFailure(o);
                // True only when all four inputs are at rest, with event None, no error, no state
                // and no pending scan; any one of them makes it false.
                return event == ViewEvent2.None && error == null && state == null && !pendingScan;
            }
        }
    }
}
