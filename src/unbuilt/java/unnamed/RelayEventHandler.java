/*
 * Runs as a two-argument coroutine body (SuspendLambda) that handles one relay event per call,
 * with kind choosing the event type. invoke calls create to make a fresh handler that carries the
 * event in value, then runs its invokeSuspend at once with Unit. Kind 0 updates the client's
 * connection state and acknowledged topics. Kinds 1 and 2 only log the event when logging is on.
 * No branch returns the suspended marker, so each call finishes with Unit unless an exception is
 * thrown.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// One class serves three relay collectors; kind picks the event type handled
public final class RelayEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create sets this to the event, and invokeSuspend reads it. It stays null on an instance
     * built straight from the constructor.
     */
    public Object value;
    public final byte kind;
    public final mm1 client;

    public RelayEventHandler(mm1 client, Continuation continuation, byte kind) {
        // Arity 2 matches invoke's parameters, the event and the continuation.
        super(2, continuation);
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each event gets a new handler with the same client and kind, so events never share the
        // value field.
        switch (kind) {
            case 0:
                RelayEventHandler handler0 = new RelayEventHandler(client, continuation, (byte) 0);
                handler0.value = value;
                return handler0;
            case 1:
                RelayEventHandler handler1 = new RelayEventHandler(client, continuation, (byte) 1);
                handler1.value = value;
                return handler1;
            default:
                RelayEventHandler handler2 = new RelayEventHandler(client, continuation, (byte) 2);
                handler2.value = value;
                return handler2;
        }
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        switch (kind) {
            case 0:
                // The event is cast to eqm first, so an event of another type throws
                // ClassCastException.
                return ((RelayEventHandler) create((eqm) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((RelayEventHandler) create((j5h) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RelayEventHandler) create((n5h) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object;
        switch (kind) {
            case 0:
                eqm appEvent = (eqm) this.value;
                object = CoroutineSingletons.COROUTINE_SUSPENDED;
                // This rethrows if the result is a failed Result, but the Unit passed by invoke
                // goes through.
                kotlin.ResultKt.throwOnFailure(result);
                // For cqm the state becomes z14.a, for zpm or bqm it becomes an error, and any
                // other eqm is ignored.
                if (appEvent instanceof cqm) {
                    client.getConnectionState$Valtatix_Kotlin_foundation().setValue(z14.a);
                } else if ((appEvent instanceof zpm) || (appEvent instanceof bqm)) {
                    // Topics are cleared before the error state is published.
                    client.getAckedTopics$Valtatix_Kotlin_foundation().clear();
                    client.getConnectionState$Valtatix_Kotlin_foundation().setValue(new x14(mm1._access$getError(client, appEvent)));
                }
                return Unit.INSTANCE;
            case 1:
                j5h subscribeResult = (j5h) this.value;
                object = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // The event's string form is built only when logging is enabled.
                if (client.isLoggingEnabled()) {
                    client.getLogger().log("SubscribeResult 1: " + subscribeResult);
                }
                return Unit.INSTANCE;
            // kind 2, and any value other than 0 or 1, end up here.
            default:
                n5h scanResult = (n5h) this.value;
                object = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                if (client.isLoggingEnabled()) {
                    client.getLogger().log("SubscribeResult 2: " + scanResult);
                }
                return Unit.INSTANCE;
        }
    }
}
