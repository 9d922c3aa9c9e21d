/*
 * Zero-argument factory whose kind byte selects what it builds. Kind 0 returns the IO dispatcher.
 * Any other kind builds a coroutine context from a fresh supervisor job, an exception handler, the
 * owner's lazily created dispatcher and the coroutine name ktor-okhttp-context.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ContextFactory implements Function0 {
    public final byte kind;
    public final AbstractClosableCoroutine owner;

    public ContextFactory(AbstractClosableCoroutine owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        AbstractClosableCoroutine owner = this.owner;
        switch (kind) {
            case 0:
                ((HttpEngine) owner).config.getClass();
                return Dispatchers.getIO();
            default:
                // A supervisor job has no parent here, and the failure of one child does not
                // cancel its siblings.
                CompletableJob job = SupervisorKt.SupervisorJob(null);
                CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key_2;
                // The first use of scopeLazy creates the dispatcher; later calls reuse the same
                // value.
                return job.plus(new KeyedExceptionHandler(key)).plus((CoroutineDispatcher) owner.scopeLazy.getValue())
                        .plus(new CoroutineName("ktor-okhttp-context"));
        }
    }
}
