/*
 * Adapts a ScopedTaskHandler's scheduleFrameEndCallback method into a Kotlin function reference.
 * asFunctionReference builds a new arity-1 FunctionReference bound to the handler on every call.
 * Equality and hashing compare those references, so two adapters over the same handler match.
 */
package unnamed;
import kotlin.Function;
import kotlin.jvm.internal.FunctionReference;

public final class FrameEndCallbackReference implements SuspendFunctionMarker, FunctionReferenceMarker {
    public final ScopedTaskHandler recomposer;

    public FrameEndCallbackReference(ScopedTaskHandler recomposer) {
        this.recomposer = recomposer;
    }

    @Override
    public final Function asFunctionReference() {
        return new FunctionReference(1, this.recomposer, ScopedTaskHandler.class,
                "scheduleFrameEndCallback",
                "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;",
                0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object implementing both marker interfaces is compared through its own function
        // reference, not only instances of this class.
        if ((obj instanceof SuspendFunctionMarker) && (obj instanceof FunctionReferenceMarker)) {
            return asFunctionReference().equals(((FunctionReferenceMarker) obj).asFunctionReference());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return asFunctionReference().hashCode();
    }
}
