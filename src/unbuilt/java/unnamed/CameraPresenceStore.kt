/*
 * Exposes camera presence updates from a shared flow as an ObservableResult. The first activation
 * starts collecting the flow in the given scope, passing each update and any error to handler
 * lambdas. fetch separately launches a one-shot load that completes a future.
 */
package unnamed
import kotlin.jvm.internal.Ref

import android.content.Context
import android.hardware.camera2.CameraManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class CameraPresenceStore(
    source: SharedFlow<CameraPresenceUpdate>,
    private val scope: CoroutineScope,
    list: List<Any?>,
    context: Context,
) : ObservableResult<CameraPresenceUpdate>(list) {

    private val source: Flow<CameraPresenceUpdate> = source
    /**
     * Makes onActive start collection only once. Nothing in this class resets it.
     */
    private val started = AtomicBoolean(false)
    private var collectJob: Job? = null
    private val cameraManager: CameraManager = context.getSystemService("camera") as CameraManager

    override fun onActive() {
        if (!started.compareAndSet(false, true)) return

        // Drops any earlier collection before collectJob is replaced.
        collectJob?.cancel()
        // A mutable flag shared with the update handler. It starts as true before the first
        // element arrives.
        val pending = Ref.BooleanRef()
        pending.element = true
        collectJob = DerivedFlow(source, 20)
            .onEach(PresenceUpdateLambda(this, pending, null, 7))
            .catch(PresenceErrorLambda(this, null, 23))
            .launchIn(scope)
    }

    override fun fetch(): ExecutingFuture<CameraPresenceUpdate> {
        val holder = FetchHolder<CameraPresenceUpdate>()
        holder.handler = FailingExceptionHandler<CameraPresenceUpdate>()
        val future = FetchFuture(holder)
        holder.future = future
        holder.tag = ComposeErrors::class.java

        // The future exists before the launch, so it can be returned at once. If launching throws,
        // the future is failed with that error and still returned.
        return try {
            scope.launch(block = ScopedTaskLambda(this, holder, null, 14))
            holder.tag = "FetchData for ${"PipeCameraPresence0"}"
            future
        } catch (error: Exception) {
            future.fail(error)
            future
        }
    }

    }
