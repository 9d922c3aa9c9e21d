/*
 * One SuspendLambda class carrying seven different no-argument suspend bodies, picked by classId.
 * create binds a new instance to the caller's continuation, invoke creates one and runs
 * invokeSuspend with Unit, and invokeSuspend switches on classId. No branch returns
 * COROUTINE_SUSPENDED, so every call finishes at once: body 0 throws, bodies 1 to 5 return a fixed
 * value, and body 6 checks whether the app is resumed and, if so, asks the relay's connection
 * lifecycle to reconnect when its onResume value is still null.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.walletconnect.android.CoreClient;
import com.walletconnect.android.relay.RelayConnectionInterface;
import com.valtatix.foundation.network.ConnectionLifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReconnectRelayContinuation extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Chooses the body; set at construction and carried over by create, so it never changes for a
     * given lambda.
     */
    public final byte classId;

    public ReconnectRelayContinuation(int i, Continuation continuation, byte b) {
        // Arity 1: the lambda's only argument is the completion continuation.
        super(i, continuation);
        this.classId = b;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Maps classId 0 to 5 to itself and any other value to 6, so the new frame runs the same
        // body as this one.
        switch (this.classId) {
            case 0:
                return new ReconnectRelayContinuation(1, continuation, (byte) 0);
            case 1:
                return new ReconnectRelayContinuation(1, continuation, (byte) 1);
            case 2:
                return new ReconnectRelayContinuation(1, continuation, (byte) 2);
            case 3:
                return new ReconnectRelayContinuation(1, continuation, (byte) 3);
            case 4:
                return new ReconnectRelayContinuation(1, continuation, (byte) 4);
            case 5:
                return new ReconnectRelayContinuation(1, continuation, (byte) 5);
            default:
                return new ReconnectRelayContinuation(1, continuation, (byte) 6);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // All branches are alike: each call gets a fresh frame, so one lambda can be
                // invoked repeatedly without sharing coroutine state.
                return ((ReconnectRelayContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ReconnectRelayContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ReconnectRelayContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ReconnectRelayContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ReconnectRelayContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ReconnectRelayContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ReconnectRelayContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the exception when obj is a failed Result; the Unit passed by invoke
                // goes through.
                ResultKt.throwOnFailure(obj);
                throw new ResumeBeforeInvokeException();
            case 1:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Bodies 1 and 5 return null, 2 returns UnitHolder.INSTANCE, and 3 and 4 return
                // Unit.
                return null;
            case 2:
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return UnitHolder.INSTANCE;
            case 3:
                CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 5:
                CoroutineSingletons suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return null;
            default:
                CoroutineSingletons suspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                InitStateHolder initStateHolder = InitStateHolder.INSTANCE;
                // True while the app process is at least in the resumed state
                boolean isResumed = AppLifecycleOwner.instance.registry.state.compareTo(LifecycleState.RESUMED) >= 0;
                RelayConnectionInterface relay = CoreClient.INSTANCE.getRelay();
                // Only a relay that is a BalanceRepository exposes a ConnectionLifecycle; a relay
                // of any other type, or none, skips reconnecting.
                BalanceRepository balanceRepository = relay instanceof BalanceRepository ? (BalanceRepository) relay : null;
                if (balanceRepository != null) {
                    ConnectionLifecycle connectionLifecycle = balanceRepository.getConnectionLifecycle();
                    if (connectionLifecycle != null && isResumed) {
                        // Reconnects only while resumed and when onResume holds no value yet; a
                        // non-null value leaves the connection as it is.
                        if (connectionLifecycle.getOnResume().getValue() == null) {
                            connectionLifecycle.reconnect();
                        }
                    }
                }
                // Returns Unit whether or not a reconnect was started.
                return Unit.INSTANCE;
        }
    }
}
