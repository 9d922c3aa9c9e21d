/*
 * Runs one of several unrelated jobs chosen by kind. Kinds 0 to 2 put a payload into a
 * SurfaceUpdate builder and dispatch it. Kind 3 cancels a surface listener. Kind 4 starts a task
 * under a processor. Kind 5 applies a finished task's result to its stored state and decides
 * whether to reschedule. Higher kinds forward to static helpers. The three constructor values are
 * untyped and cast per kind, so a kind that does not match its arguments fails with
 * ClassCastException.
 */
package unnamed

import androidx.work.Logger
import android.content.Context
import com.appsflyer.internal.AFe1sSDK
import com.appsflyer.internal.AFe1uSDK
import com.appsflyer.internal.AFe1zSDK
import com.appsflyer.internal.AFg1pSDK
import com.appsflyer.internal.AFh1eSDK
import com.appsflyer.internal.AFi1aSDK
import com.appsflyer.internal.AFj1qSDK
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

class TaskRunnable(val target: Any?, val payload: Any?, val extra: Any?, val kind: Byte) : Runnable {
    override fun run() {
        when (kind.toInt()) {
            0 -> {
                val target = target as RequestDispatcher
                val payload = payload as Package3
                val extra = extra as ResponseCallback

                val xdd = SurfaceUpdate.newBuilder()
                // Makes the builder hold its own mutable instance before that instance is modified
                // directly through the cast below.
                xdd.copyOnWrite()

                val i = xdd.instance as SurfaceUpdate
                i.setPackage(payload)

                // The builder itself is dispatched, not a built message, together with the
                // callback.
                target.dispatch(xdd, extra)
            }
            1 -> {
                val target = target as RequestDispatcher
                val payload = payload as KmsCommand
                val extra = extra as ResponseCallback

                val xdd = SurfaceUpdate.newBuilder()
                xdd.copyOnWrite()

                val i = xdd.instance as SurfaceUpdate
                i.setKmsCommand(payload)

                target.dispatch(xdd, extra)
            }
            2 -> {
                val target = target as RequestDispatcher
                val payload = payload as KmsEvent
                val extra = extra as ResponseCallback

                val xdd = SurfaceUpdate.newBuilder()
                xdd.copyOnWrite()

                val i = xdd.instance as SurfaceUpdate
                i.setKmsEvent(payload)

                target.dispatch(xdd, extra)
            }
            3 -> {
                val target = target as AtomicBoolean
                val payload = payload as NativeComposition
                val extra = extra as Listener4

                // Requires the main thread; the two listener collections below are changed without
                // any lock here.
                Checks.checkState(
                    "Surface update cancellation should only occur on main thread.",
                    Threads.isMainThread(),
                )

                // The flag is set before the listener is detached, so anyone checking it sees the
                // cancellation even if a removal step throws.
                target.set(true)

                (payload.session.listeners as ArrayList<Any?>).remove(extra)
                payload.activeListeners.remove(extra)
            }
            4 -> {
                val target = target as AbstractSiweDelegate
                val payload = payload as AuthenticationToken
                val extra = extra as SiweCallback?

                val processor = target.processor as TaskProcessor

                val id = payload.id
                val key = id.key

                val tags = ArrayList<Any?>()
                val database = processor.database
                val loader = LoadSpecTask(processor, tags, key, 1)
                // The loader receives the same tags list that is later handed to the
                // WrapperBuilder. A null spec means there is nothing to start.
                val spec = database.runInTransaction(CallableAdapter(loader, 2)) as TaskSpec?

                if (spec == null) {
                    Logger.get()
                    id.toString()
                    // With no spec the start is rejected, and the log below still runs.
                    processor.rejectStart(id)
                } else {
                    var running = false
                    synchronized(processor.lock) {
                        // The lock is taken twice by the same thread; JVM monitors are reentrant,
                        // so this does not deadlock.
                        synchronized(processor.lock) {
                            if (processor.findWorker(key) != null) {
                                running = true
                            }
                        }
                        if (running) {
                            val tokens = processor.tokens.get(key) as MutableSet<Any?>
                            // A second token for a key that already has a worker is accepted only
                            // if its generation matches the first stored token. For example,
                            // generation 3 joins an existing set whose first token has generation
                            // 3; generation 4 is rejected.
                            if ((tokens.iterator().next() as AuthenticationToken).id.generation == id.generation) {
                                tokens.add(payload)
                                Logger.get()
                                id.toString()
                            } else {
                                processor.rejectStart(id)
                            }
                            // This return leaves run entirely while still inside the lock, so the
                            // trailing log is skipped and no new worker is launched.
                            return
                        }
                        // Rejects a token whose generation differs from the stored spec, even when
                        // no worker is running.
                        if (spec.generation != id.generation) {
                            processor.rejectStart(id)
                            return
                        }
                        val builder = WrapperBuilder(
                            processor.context,
                            processor.config,
                            processor.executor,
                            processor,
                            processor.database,
                            spec,
                            tags,
                        )
                        if (extra != null) {
                            builder.callback = extra
                        }
                        val wrapper = ConnectDataRequest(builder)
                        // The new Job added to the dispatcher context gives this coroutine its own
                        // job rather than inheriting one.
                        val future = Futures.launch(
                            wrapper.executor.dispatcher.plus(Job()),
                            WrapperRunCoroutine(wrapper, null, 1),
                        )
                        // The completion listener runs on the processor's main executor once the
                        // future finishes.
                        val listener = CompletionListener(processor, future, wrapper, 24)
                        val mainExecutor = processor.executor.mainExecutor
                        future.inner.addListener(listener, mainExecutor)
                        // The worker and a fresh token set are registered while the lock is held,
                        // so a later kind-4 run for the same key finds them at the findWorker
                        // check.
                        processor.workers.put(key, wrapper)
                        val tokens = HashSet<Any?>()
                        tokens.add(payload)
                        processor.tokens.put(key, tokens)
                    }
                    Logger.get()
                    id.toString()
                }
            }
            5 -> {
                val target = target
                val payload = payload as RelayHttpClient
                val extra = extra as ConnectDataRequest

                val spec = extra.spec
                var reschedule = false

                // Target carries the task's outcome. Every branch sets payload.reschedule, and any
                // other type throws.
                when (target) {
                    is NetworkError -> {
                        val result = target.result
                        val specDao = extra.specDao
                        val taskId = extra.taskId
                        val state = specDao.getState(taskId)
                        val progressDao = extra.database.progressDao()
                        // Progress is cleared before the state is examined, so it is removed
                        // whichever branch follows.
                        Transactions.run(progressDao.database, false, true, ClearProgressTask(taskId, 10))
                        // A null state leaves reschedule false.
                        if (state != null) {
                            if (state == WorkInfoState.RUNNING) {
                                if (result is SuccessResult) {
                                    Logger.get()
                                    if (spec.isPeriodic()) {
                                        extra.resetPeriodic()
                                    } else {
                                        specDao.setState(WorkInfoState.SUCCEEDED, taskId)
                                        val output = result.output
                                        Transactions.run(specDao.database, false, true, SetOutputTask(output, taskId, 13))
                                        // The time is read once, so all dependents released in
                                        // this pass get the same last-enqueue time.
                                        val currentTime = System.currentTimeMillis()
                                        val dependencyDao = extra.dependencyDao
                                        for (s in dependencyDao.getDependents(taskId) as List<String>) {
                                            // A dependent is enqueued only if it is BLOCKED and
                                            // the dependency check, run in a read transaction,
                                            // returns true.
                                            if (specDao.getState(s) == WorkInfoState.BLOCKED &&
                                                Transactions.run(
                                                    dependencyDao.database,
                                                    true,
                                                    false,
                                                    DependencyCheckTask(s, 20),
                                                ) as Boolean
                                            ) {
                                                Logger.get()
                                                specDao.setState(WorkInfoState.ENQUEUED, s)
                                                specDao.setLastEnqueueTime(currentTime, s)
                                                extra.enqueuedDependents.add(s)
                                            }
                                        }
                                    }
                                } else if (result !is FailureResultSource) {
                                    Logger.get()
                                    if (spec.isPeriodic()) {
                                        extra.resetPeriodic()
                                    } else {
                                        // A null result counts as a failure through a fresh
                                        // FailureResult.
                                        extra.markFailed(result ?: FailureResult())
                                    }
                                } else {
                                    Logger.get()
                                    // Only a FailureResultSource result leads to a retry and
                                    // reschedule; any other non-success result ends the run.
                                    extra.retry(-256)
                                    reschedule = true
                                }
                            } else if (!state.isFinished()) {
                                extra.retry(-512)
                                reschedule = true
                            }
                        }
                        payload.reschedule = reschedule
                    }
                    is CanceledResult -> {
                        val failure = FailureResult()
                        Logger.get()
                        if (spec.isPeriodic()) {
                            extra.resetPeriodic()
                        } else {
                            extra.markFailed(failure)
                        }
                        // A canceled outcome never reschedules.
                        payload.reschedule = false
                    }
                    is StoppedResult -> {
                        // Whether a stopped task reschedules is decided entirely by interrupt with
                        // the stop reason.
                        payload.reschedule = extra.interrupt(target.reason)
                    }
                    is InterruptedResult -> {
                        if (target.shouldStop) {
                            // When shouldStop is false the task is failed or reset instead, and
                            // reschedule stays false.
                            reschedule = extra.interrupt(-256)
                        } else {
                            val failure = FailureResult()
                            Logger.get()
                            if (spec.isPeriodic()) {
                                extra.resetPeriodic()
                            } else {
                                extra.markFailed(failure)
                            }
                        }
                        payload.reschedule = reschedule
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Kinds 6 to 8 forward their arguments to static helpers with the casts shown. Any
            // other kind needs an ExecutorService as target.
            6 -> AFe1uSDK.n(target as AFe1sSDK, payload as AFe1zSDK, extra as AFe1uSDK)
            7 -> AFg1pSDK.a(target as AFg1pSDK, payload as AFh1eSDK, extra as Context)
            8 -> AFj1qSDK.d(target as AFj1qSDK, payload as AFi1aSDK, extra as Runnable)
            else -> AFj1qSDK.c(target as ExecutorService, payload as AFj1qSDK, extra as Runnable)
        }
    }

}
