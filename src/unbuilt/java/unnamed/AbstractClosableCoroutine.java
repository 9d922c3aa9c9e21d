/*
 * Base for runners whose scope and coroutine context are built lazily on first use and which close
 * only once. close flips a private closed flag from 0 to 1 with an Unsafe compare-and-swap, at a
 * field offset found during class setup. It then completes the context's Job when that Job is a
 * CompletableJob.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

public abstract class AbstractClosableCoroutine implements JobScopedRunner
{
    public static final long closedOffset;
    public static final AtomicIntegerFieldUpdater clientRefCountUpdater;
    private volatile int closed = 0;
    public volatile int clientRefCount$internal = 0;
    public final Lazy scopeLazy = LazyKt.lazy(new ClosableLazyInitializer(this, (byte) 0));
    public final Lazy contextLazy = LazyKt.lazy(new ClosableLazyInitializer(this, (byte) 1));
    
    static {
        try {
            // The offset and the reference-count updater are resolved once when the class loads; a
            // missing field is rethrown unchecked from the static block.
            closedOffset = UnsafeAccess.UNSAFE.objectFieldOffset(AbstractClosableCoroutine.class.getDeclaredField("closed"));
            clientRefCountUpdater = AtomicIntegerFieldUpdater.newUpdater(AbstractClosableCoroutine.class, "clientRefCount$internal");
        }
        catch (Throwable exception) {
            throw rethrow(exception);
        }
    }
    
    @Override
    public void close() {
        // Only the first caller wins the swap, so repeated or concurrent close calls complete the
        // job at most once.
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, AbstractClosableCoroutine.closedOffset, 0, 1)) {
            // With the base getCoroutineContext, this builds the lazy context if nothing has used
            // it yet.
            final CoroutineContext.Element element = this.getCoroutineContext().get(Job.Key);
            final CompletableJob job;
            if (element instanceof CompletableJob) {
                job = (CompletableJob) element;
            }
            else {
                job = null;
            }
            if (job != null) {
                // complete lets running children finish instead of cancelling them; a Job that is
                // not a CompletableJob is left alone.
                job.complete();
            }
        }
    }
    
    @Override
    public CoroutineContext getCoroutineContext() {
        return (CoroutineContext)this.contextLazy.getValue();
    }
    
    private static <T extends Throwable> RuntimeException rethrow(final Throwable exception) throws T {
        throw (T) exception;
    }
}
