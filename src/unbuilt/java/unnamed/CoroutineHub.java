/*
 * Bundles two coroutine scopes and three executor and dispatcher pairs for shared use, plus two
 * values built lazily on first access. The first is a Handler produced through the supplied
 * function, and the second is produced through the callback. runBlocking runs a BlockingCall on
 * the io dispatcher and blocks the calling thread until that call ends. Once constructed, every
 * field is final.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Handler;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineHub {
    public final CoroutineScope ioScope;
    public final CoroutineScope uiScope;
    public final Executor ioExecutor;
    public final CoroutineDispatcher ioDispatcher;
    public final Executor uiExecutor;
    public final CoroutineDispatcher uiDispatcher;
    public final Executor defaultExecutor;
    public final CoroutineDispatcher defaultDispatcher;
    public final Lazy mainHandler;
    public final Lazy lazyHandler;

    public CoroutineHub(CoroutineScope coroutineScope, CoroutineScope coroutineScope2, Executor executor, CoroutineDispatcher coroutineDispatcher, Executor executor2, CoroutineDispatcher coroutineDispatcher2, Executor executor3, CoroutineDispatcher coroutineDispatcher3, Function0 function0, DispatchingLambda callback) {
        // Each scope, executor and dispatcher is null-checked, so a missing one fails at
        // construction. The function and the callback are not checked.
        coroutineScope.getClass();
        coroutineScope2.getClass();
        executor.getClass();
        coroutineDispatcher.getClass();
        executor2.getClass();
        coroutineDispatcher2.getClass();
        executor3.getClass();
        coroutineDispatcher3.getClass();
        this.ioScope = coroutineScope;
        this.uiScope = coroutineScope2;
        this.ioExecutor = executor;
        this.ioDispatcher = coroutineDispatcher;
        this.uiExecutor = executor2;
        this.uiDispatcher = coroutineDispatcher2;
        this.defaultExecutor = executor3;
        this.defaultDispatcher = coroutineDispatcher3;
        // Nothing is created until the first getValue. Kotlin's default lazy mode synchronizes, so
        // only one instance is ever built.
        this.mainHandler = LazyKt.lazy(new FunctionLambdaGroup(function0, (byte) 22));
        this.lazyHandler = LazyKt.lazy(new CallbackLambdaGroup(callback, (byte) 27));
    }

    public final Handler mainHandler() {
        // The first call builds the Handler, and later calls return that same instance.
        return (Handler) this.mainHandler.getValue();
    }

    public final Object runBlocking(long timeout, Function1 function1) {
        try {
            // Blocks the current thread until the BlockingCall, given this hub, the function and
            // the timeout, completes on ioDispatcher.
            return BuildersKt.runBlocking(this.ioDispatcher, new BlockingCall(this, function1, timeout, null));
        } catch (InterruptedException e) {
            // An interrupt while waiting yields null rather than an exception, so callers get null
            // both here and when the call itself returns null.
            return null;
        }
    }
}
