/*
 * Request body that streams bytes from a ByteReadChannel obtained from the supplier. The length is
 * optional and no content type is given. It reports that it is not one-shot, and each writeTo call
 * asks the supplier for a new channel.
 */
package unnamed;
import io.ktor.utils.io.ByteReadChannel;

import java.io.IOException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class OutgoingStreamBody extends TimedEvent {

    public final CoroutineContext context;
    public final Long length;
    public final Function0 supplier;

    public OutgoingStreamBody(CoroutineContext coroutineContext, Long l, Function0<? extends ByteReadChannel> function0) {
        super();
        coroutineContext.getClass();
        this.context = coroutineContext;
        this.length = l;
        this.supplier = function0;
    }

    @Override
    public final long contentLength() {
        Long l = this.length;
        // A null length is reported as -1.
        if (l != null) {
            return l.longValue();
        }
        return -1L;
    }

    @Override
    public final ContentType contentType() {
        return null;
    }

    @Override
    public final boolean isOneShot() {
        return false;
    }

    @Override
    public final void writeTo(ByteSink sink) {
        try {
            try {
                ByteReadChannel channel = (ByteReadChannel) supplier.invoke();
                channel.getClass();
                InputStreamSource source = ViewModelPolicy.wrap(new ResultChannelSource(channel, (byte) 0));
                try {
                    sink.writeAll(source);
                } catch (Throwable th) {
                    // Closes the source before rethrowing, attaching any close failure as
                    // suppressed so that the copy error is the one that surfaces.
                    try {
                        source.close();
                    } catch (Throwable closeError) {
                        ExceptionUtils.addSuppressed(th, closeError);
                    }
                    throw th;
                }
                source.close();
            } catch (IOException e) {
                // IOExceptions, including one rethrown from the copy, pass through unchanged,
                // while any other throwable is wrapped in WrappedIoException.
                throw e;
            } catch (Throwable th2) {
                throw new WrappedIoException(th2);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // so the compiler sees that path end.
        throw (T) thrown;
    }
}
