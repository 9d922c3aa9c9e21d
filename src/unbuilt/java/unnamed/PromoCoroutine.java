/*
 * One coroutine body serves three jobs on a swap view model, picked by a type code. Code 0 offers
 * a swap event to the model's event channel, code 1 records in preferences that the battery promo
 * was shown, and any other code returns the result of loading the model's legacy store. invoke
 * builds a fresh instance through create with the same code and host and then runs invokeSuspend.
 * Every branch returns on its first step without suspending.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

public final class PromoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte type;
    public final SwapViewModel2 host;

    public PromoCoroutine(SwapViewModel2 swapViewModel, Continuation continuation, byte typeCode) {
        super(2, continuation);
        this.type = typeCode;
        this.host = swapViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SwapViewModel2 owner;
        // Each copy keeps the host and type code, so a new run does the same job; the value
        // argument is not stored.
        switch(this.type) {
            case 0:
                owner = this.host;
                return new PromoCoroutine(owner, completion,(byte)0);
            case 1:
                owner = this.host;
                return new PromoCoroutine(owner, completion,(byte)1);
            default:
                owner = this.host;
                return new PromoCoroutine(owner,completion,(byte)2);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Continuation completion = (Continuation)continuation;
        switch(this.type) {
            case 0:
                ((Boolean)value).booleanValue();
                // For type 0 the value must be a Boolean, because the unboxing cast on the line
                // above throws otherwise.
                return ((PromoCoroutine)this.create(value, completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PromoCoroutine)this.create(value, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                // Other codes cast the value to CoroutineScope first, so a value of another type
                // throws ClassCastException.
                return ((PromoCoroutine)this.create((CoroutineScope)value, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.type) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows a failed resume result before any side effect happens.
                ResultKt.throwOnFailure(result);
                EventChannel events = this.host.eventChannel;
                // offer does not wait: if the channel cannot take the event at once, the event is
                // dropped instead of suspending.
                events.getClass();
                ((Channel)events.channel).offer(SwapEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                SharedPreferences preferences = this.host.prefs.preferences;
                preferences.getClass();
                PrefsUtils.setBoolean(preferences,"swap_battery_promo_shown",true);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Unlike the other branches, this returns the loaded value itself rather than
                // Unit.
                return this.host.legacyStore.load();
            }
        }
    }
}
