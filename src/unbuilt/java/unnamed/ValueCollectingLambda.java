package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

/**
 * id picks the behaviour. 0 passes the current state value to emit as a BackAction. 1 emits the
 * value only when it is not blank.
 */
public final class ValueCollectingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte id;
    public final MutableState state;
    public final Function1 emit;

    /**
     * This constructor sets id 1. The overload with emit first sets id 0.
     */
    public ValueCollectingLambda(MutableState mutableState, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.id = 1;
        this.state = mutableState;
        this.emit = function1;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.id) {
            case 0:
                return new ValueCollectingLambda(this.emit, this.state, continuation);
            default:
                return new ValueCollectingLambda(this.state, this.emit, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.id) {
            case 0:
                return ((ValueCollectingLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ValueCollectingLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ObservableState state = this.state;
        switch (this.id) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resumption is rethrown before anything is emitted.
                ResultKt.throwOnFailure(obj);
                int marker = ValueCollectorState.classMarker;
                this.emit.invoke((BackAction) state.getValue());
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The state value is cast to CharSequence, so id 1 needs text state. Empty and
                // whitespace-only values are never emitted.
                if (!StringsKt.isBlank((CharSequence) state.getValue())) {
                    this.emit.invoke(state.getValue());
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ValueCollectingLambda(Function1 function1, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.id = 0;
        this.emit = function1;
        this.state = mutableState;
    }
}
