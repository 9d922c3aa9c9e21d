/*
 * Completes a suspend-style service call. It resolves the call for the method through the
 * listener, takes the continuation from the last argument, and awaits the call through one of two
 * helpers chosen by useResume.
 */
package unnamed;
import okhttp3.Call;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendCallAdapter extends BaseCallAdapter {
    public final Listener listener;
    public final boolean useResume;

    public SuspendCallAdapter(RetrofitConfig retrofitConfig, Call.Factory converter, Transformer4 encoder, Listener callRegistry, boolean useResume) {
        super(retrofitConfig, converter, encoder);
        this.listener = callRegistry;
        this.useResume = useResume;
    }

    @Override
    public final Object adapt(ServiceMethod method, Object[] args) {
        final CallHandle call = (CallHandle) this.listener.resolve(method);
        // Expects the Continuation to be the last argument. An empty args array throws here,
        // before the try block.
        Continuation continuation = (Continuation) args[args.length - 1];
        try {
            return this.useResume ? MathHelpers.awaitResumed(call, continuation) : MathHelpers.awaitCancellable(call, continuation);
        } catch (VirtualMachineError | ThreadDeath | LinkageError e) {
            throw e;
        } catch (Throwable t) {
            MathHelpers.dispatchResumeWithException(t, continuation);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
