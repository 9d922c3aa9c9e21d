/*
 * Turns relay responses and other payloads into callback calls inside a two-argument suspend
 * lambda. invoke takes a payload and a continuation, create builds a new handler of the same kind
 * that holds that payload, and invokeSuspend then runs the branch for that kind. For kinds 0 to 3
 * the payload is an ApproveSession, ProposeSession, Publish or Unsubscribe result, which reaches
 * the callback as a Result holding either an internal acknowledgement or a Failure. Kinds 4 and 5
 * pass the callback the value inside a DualSourceState, and the default kind passes an
 * OptionalValue.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.valtatix.foundation.network.model.RelayDTO$ApproveSession$Result$Acknowledgement;
import com.valtatix.foundation.network.model.RelayDTO$ApproveSession$Result$JsonRpcError;
import com.valtatix.foundation.network.model.RelayDTO$ProposeSession$Result$Acknowledgement;
import com.valtatix.foundation.network.model.RelayDTO$ProposeSession$Result$JsonRpcError;
import com.walletconnect.foundation.network.model.RelayDTO$Publish$Result$Acknowledgement;
import com.walletconnect.foundation.network.model.RelayDTO$Publish$Result$JsonRpcError;
import com.walletconnect.foundation.network.model.RelayDTO$Unsubscribe$Result$Acknowledgement;
import com.walletconnect.foundation.network.model.RelayDTO$Unsubscribe$Result$JsonRpcError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Result;

/**
 * One class serves seven callbacks; kind picks the payload type and the branch in create, invoke
 * and invokeSuspend.
 */
public final class RelayResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 3 select the ApproveSession, ProposeSession, Publish and Unsubscribe mappings in
     * that order, 4 and 5 select the DualSourceState path, and any other value selects the
     * OptionalValue path.
     */
    public final byte kind;
    /**
     * In this class only create sets it, so it is null in any handler a constructor builds
     * directly.
     */
    public Object payload;
    /**
     * Gets a Result for kinds 0 to 3 and the unwrapped value otherwise; its return value is kept
     * only for kinds 4 and 5.
     */
    public final Function1 callback;

    /**
     * Both constructors set the same fields and differ only in argument order; create uses this
     * one for kinds 4 and 5.
     */
    public RelayResultHandler(Continuation continuation, Function1 function1, byte b) {
        // The 2 is the lambda's arity, matching the payload and continuation that invoke receives.
        super(2, continuation);
        this.kind = b;
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each call gets a fresh instance holding the first argument as payload, so invocations
        // share no payload state. Any kind outside 0..5 becomes 6.
        switch (this.kind) {
            case (byte) 0:
                // The completion passed in becomes the new handler's continuation, while kind and
                // callback are copied from this handler.
                RelayResultHandler functionReferenceImpl = new RelayResultHandler(this.callback, completion, (byte) 0);
                functionReferenceImpl.payload = obj;
                return functionReferenceImpl;
            case (byte) 1:
                RelayResultHandler relayR = new RelayResultHandler(this.callback, completion, (byte) 1);
                relayR.payload = obj;
                return relayR;
            case (byte) 2:
                RelayResultHandler relayR2 = new RelayResultHandler(this.callback, completion, (byte) 2);
                relayR2.payload = obj;
                return relayR2;
            case (byte) 3:
                RelayResultHandler relayR3 = new RelayResultHandler(this.callback, completion, (byte) 3);
                relayR3.payload = obj;
                return relayR3;
            case (byte) 4:
                RelayResultHandler relayRF = new RelayResultHandler(completion, this.callback, (byte) 4);
                relayRF.payload = obj;
                return relayRF;
            case (byte) 5:
                RelayResultHandler relayRF2 = new RelayResultHandler(completion, this.callback, (byte) 5);
                relayRF2.payload = obj;
                return relayRF2;
            default:
                // For example, a handler built with kind 9 produces one with kind 6, which
                // invokeSuspend still sends to its default branch.
                RelayResultHandler relayRF3 = new RelayResultHandler(this.callback, completion, (byte) 6);
                relayRF3.payload = obj;
                return relayRF3;
        }
    }

    /**
     * Builds a handler through create and runs its body at once with Unit as the resume value,
     * which throwOnFailure lets through.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Set only by the four branches that yield TRUE; the other kinds return directly.
        Object obj3 = null;
        switch (this.kind) {
            // Kinds 0 to 3 ignore invokeSuspend's result and always return TRUE once it finishes.
            case (byte) 0:
                ((RelayResultHandler) create((ScanResult2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                obj3 = Boolean.TRUE;
                break;
            case (byte) 1:
                ((RelayResultHandler) create((ScanResultC) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                // Each kind casts the payload to its own result type before create, so a payload
                // of the wrong type throws ClassCastException here rather than inside
                // invokeSuspend.
                obj3 = Boolean.TRUE;
                break;
            case (byte) 2:
                ((RelayResultHandler) create((ScanResultD) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                obj3 = Boolean.TRUE;
                break;
            case (byte) 3:
                ((RelayResultHandler) create((ScanResultF) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                obj3 = Boolean.TRUE;
                break;
            // Kinds 4 to 6 return whatever invokeSuspend produces.
            case (byte) 4:
                return ((RelayResultHandler) create((DualSourceDelegate) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case (byte) 5:
                return ((RelayResultHandler) create((DualSourceDelegate) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                // Kind 6 and any unknown kind need an OptionalValue payload.
                return ((RelayResultHandler) create((OptionalValue) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
        // Reached only from kinds 0 to 3, so the value is TRUE.
        return obj3;
    }

    /**
     * obj is the resume value; each branch first rethrows it if it holds a failure, then acts on
     * the payload that create stored.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Stays null on the path through Unreachable.raise, and becomes TRUE only after the
        // callback has been given a result.
        Object obj2 = null;
        switch (this.kind) {
            // Kinds 0 to 3 share one mapping: a relay acknowledgement becomes a successful
            // TaskResult, and a JSON-RPC error becomes a Failure.
            case (byte) 0:
                ScanResult2 scanResult2 = (ScanResult2) this.payload;
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Throws only if obj is a failed Result; the Unit that invoke passes goes through.
                ResultKt.throwOnFailure(obj);
                if (scanResult2 instanceof RelayDTO$ApproveSession$Result$Acknowledgement) {
                    Result.Companion defaultConstructorMarker = Result.Companion;
                    RelayDTO$ApproveSession$Result$Acknowledgement result = (RelayDTO$ApproveSession$Result$Acknowledgement) scanResult2;
                    // Fields a, b and c are copied in the same order into the internal
                    // acknowledgement type.
                    ApproveSessionAcknowledgement relayDTOSInternalAcknowledgement = new ApproveSessionAcknowledgement(result.a, result.b, result.c);
                    // The callback receives the internal acknowledgement wrapped as a successful
                    // Result, never the relay DTO itself.
                    this.callback.invoke(new Result(relayDTOSInternalAcknowledgement));
                } else if (scanResult2 instanceof RelayDTO$ApproveSession$Result$JsonRpcError) {
                    Result.Companion defaultConstructorMarker2 = Result.Companion;
                    // Only the text at b.c is kept in the Throwable; no other error field reaches
                    // the callback.
                    Throwable exception = new Throwable(((RelayDTO$ApproveSession$Result$JsonRpcError) scanResult2).b.c);
                    Failure failure = new Failure(exception);
                    // Wrapping the Failure in Result makes this a failed outcome, so a reader of
                    // the Result finds the exception instead of a value.
                    this.callback.invoke(new Result(failure));
                } else {
                    // Any other result subtype is treated as impossible, and the callback is not
                    // invoked.
                    Unreachable.raise();
                    return obj2;
                }
                // TRUE means the callback has been given a result.
                obj2 = Boolean.TRUE;
                return obj2;
            // Same mapping, for ProposeSession results.
            case (byte) 1:
                ScanResultC scanResultC = (ScanResultC) this.payload;
                CoroutineSingletons coroutine_suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (scanResultC instanceof RelayDTO$ProposeSession$Result$Acknowledgement) {
                    Result.Companion defaultConstructorMarker3 = Result.Companion;
                    RelayDTO$ProposeSession$Result$Acknowledgement acknowledgement = (RelayDTO$ProposeSession$Result$Acknowledgement) scanResultC;
                    // As in kind 0, a, b and c are carried over unchanged, here into
                    // Acknowledgement2.
                    Acknowledgement2 acknowledgement2 = new Acknowledgement2(acknowledgement.a, acknowledgement.b, acknowledgement.c);
                    this.callback.invoke(new Result(acknowledgement2));
                } else if (scanResultC instanceof RelayDTO$ProposeSession$Result$JsonRpcError) {
                    Result.Companion defaultConstructorMarker4 = Result.Companion;
                    // As in kind 0, only the b.c text survives into the Throwable.
                    Throwable exception2 = new Throwable(((RelayDTO$ProposeSession$Result$JsonRpcError) scanResultC).b.c);
                    Failure failure2 = new Failure(exception2);
                    this.callback.invoke(new Result(failure2));
                } else {
                    Unreachable.raise();
                    return obj2;
                }
                obj2 = Boolean.TRUE;
                return obj2;
            // Same mapping, for Publish results.
            case (byte) 2:
                ScanResultD scanResultD = (ScanResultD) this.payload;
                CoroutineSingletons coroutine_suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (scanResultD instanceof RelayDTO$Publish$Result$Acknowledgement) {
                    Result.Companion defaultConstructorMarker5 = Result.Companion;
                    RelayDTO$Publish$Result$Acknowledgement acknowledgement3 = (RelayDTO$Publish$Result$Acknowledgement) scanResultD;
                    // The three fields move in order into Acknowledgement3.
                    Acknowledgement3 acknowledgement32 = new Acknowledgement3(acknowledgement3.a, acknowledgement3.b, acknowledgement3.c);
                    this.callback.invoke(new Result(acknowledgement32));
                } else if (scanResultD instanceof RelayDTO$Publish$Result$JsonRpcError) {
                    Result.Companion defaultConstructorMarker6 = Result.Companion;
                    // Only the b.c text reaches the callback.
                    Throwable exception3 = new Throwable(((RelayDTO$Publish$Result$JsonRpcError) scanResultD).b.c);
                    Failure failure3 = new Failure(exception3);
                    this.callback.invoke(new Result(failure3));
                } else {
                    Unreachable.raise();
                    return obj2;
                }
                obj2 = Boolean.TRUE;
                return obj2;
            // Same mapping, for Unsubscribe results.
            case (byte) 3:
                ScanResultF scanResultF = (ScanResultF) this.payload;
                CoroutineSingletons coroutine_suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (scanResultF instanceof RelayDTO$Unsubscribe$Result$Acknowledgement) {
                    Result.Companion defaultConstructorMarker7 = Result.Companion;
                    RelayDTO$Unsubscribe$Result$Acknowledgement acknowledgement4 = (RelayDTO$Unsubscribe$Result$Acknowledgement) scanResultF;
                    // The three fields move in order into UnsubscribeAcknowledgement.
                    UnsubscribeAcknowledgement acknowledgement5 = new UnsubscribeAcknowledgement(acknowledgement4.a, acknowledgement4.b, acknowledgement4.c);
                    this.callback.invoke(new Result(acknowledgement5));
                } else if (scanResultF instanceof RelayDTO$Unsubscribe$Result$JsonRpcError) {
                    Result.Companion defaultConstructorMarker8 = Result.Companion;
                    // As in the other kinds, only b.c is kept.
                    Throwable exception4 = new Throwable(((RelayDTO$Unsubscribe$Result$JsonRpcError) scanResultF).b.c);
                    Failure failure4 = new Failure(exception4);
                    this.callback.invoke(new Result(failure4));
                } else {
                    Unreachable.raise();
                    return obj2;
                }
                obj2 = Boolean.TRUE;
                return obj2;
            case (byte) 4:
                CoroutineSingletons coroutine_suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // When this is reached through invoke, the cast there has already checked this
                // type.
                DualSourceDelegate dualSourceDelegate = (DualSourceDelegate) this.payload;
                // Forces a NullPointerException on a null payload, since the cast below would let
                // null through.
                dualSourceDelegate.getClass();
                // The payload must be a DualSourceState or the cast throws; the callback's return
                // value becomes the result.
                return this.callback.invoke(((DualSourceState) dualSourceDelegate).getValue());
            // The same steps as kind 4; nothing in this method treats the two kinds differently.
            case (byte) 5:
                CoroutineSingletons coroutine_suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                DualSourceDelegate dualSourceDelegate2 = (DualSourceDelegate) this.payload;
                dualSourceDelegate2.getClass();
                // The callback's return value is passed straight back through invoke.
                return this.callback.invoke(((DualSourceState) dualSourceDelegate2).getValue());
            // The default kind passes the payload through and always returns Unit, whatever the
            // callback returns.
            default:
                CoroutineSingletons coroutine_suspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // A payload that is not an OptionalValue throws here before the callback runs,
                // while a null payload passes the cast.
                this.callback.invoke((OptionalValue) this.payload);
                return Unit.INSTANCE;
        }
    }

    /**
     * create uses this constructor for kinds 0 to 3 and for the default kind; here the callback
     * comes first.
     */
    public RelayResultHandler(Function1 function1, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.callback = function1;
    }
}
