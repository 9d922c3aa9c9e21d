/*
 * A CoroutineRunner that forwards channel and dispatcher lookups to a wrapped scope while
 * supplying its own job and owner. Its coroutine context is read from the wrapped scope once, at
 * construction. createScope builds a channel by running the stored transform on the wrapped scope.
 */
package unnamed;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.client.call.HttpClientCall;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ScopeWrapper extends CoroutineRunner {
    public final TypeMarker job;

    public final ZoomWrapper owner;

    public final CoroutineRunner scope;

    public final Function1<? super CoroutineRunner, ? extends ByteReadChannel> transform;

    public final CoroutineContext coroutineContext;

    public ScopeWrapper(ZoomWrapper owner, CoroutineRunner scope, Function1<? super CoroutineRunner, ? extends ByteReadChannel> transform, TypeMarker job) {
        this.owner = owner;
        this.scope = scope;
        this.transform = transform;
        this.job = job;
        // The context is read once here, and later calls return this value without asking the
        // wrapped scope again.
        this.coroutineContext = scope.getCoroutineContext();
    }

    @Override
    public final TaskChannel getChannel() {
        return this.scope.getChannel();
    }

    @Override
    public final MainThreadDispatcher getMainDispatcher() {
        return this.scope.getMainDispatcher();
    }

    @Override
    public final DateStamp getDispatcher() {
        return this.scope.getDispatcher();
    }

    @Override
    public final DateStamp getDefaultDispatcher() {
        return this.scope.getDefaultDispatcher();
    }

    @Override
    public final ByteReadChannel createScope() {
        // The transform runs anew on every call and receives the wrapped scope, not this wrapper.
        return (ByteReadChannel) this.transform.invoke(this.scope);
    }

    @Override
    public final TypeMarker getJob() {
        return this.job;
    }

    @Override
    public final HttpClientCall getOwner() {
        return this.owner;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
