/*
 * One suspend lambda class serves three PIN operations on SecureStorage, chosen by mode. Mode 0
 * checks the value against the stored code, mode 1 saves it as a pending PIN change, and any other
 * mode stores it as the code. create copies storage, value and mode into a fresh instance for each
 * run, and invoke runs that copy at once with Unit. Each branch finishes without suspending.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class PinCodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final SecureStorage storage;
    public final String value;

    /**
     * Any mode other than 0 or 1 selects the branch that stores the code.
     */
    public PinCodeCoroutine(SecureStorage secureStorage, String str, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.storage = secureStorage;
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The copy must keep the same mode, because the mode decides which body runs.
        switch (mode) {
            case 0:
                return new PinCodeCoroutine(storage, value, completion, (byte) 0);
            case 1:
                return new PinCodeCoroutine(storage, value, completion, (byte) 1);
            default:
                return new PinCodeCoroutine(storage, value, completion, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                // The scope is only cast, and the body never reads it.
                return ((PinCodeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PinCodeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PinCodeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (mode) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resumption is rethrown here, before storage is touched.
                ResultKt.throwOnFailure($result);
                String storedCode = this.storage.getStore().getString("code");
                // A missing or blank stored code never matches, so an empty store rejects every
                // value. Otherwise the comparison is an exact String.equals, returned as a boxed
                // Boolean.
                return storedCode != null && !StringsKt.isBlank(storedCode) ? storedCode.equals(this.value) : false;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // Uses a separate key, so the current code stays in place until the store-code
                // branch overwrites it.
                this.storage.getStore().putString("pending_pin_change", this.value);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // Replaces any existing code without checking it first.
                this.storage.getStore().putString("code", this.value);
                return Unit.INSTANCE;
            }
        }
    }
}
