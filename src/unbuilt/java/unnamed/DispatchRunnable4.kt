/*
 * Packs three untyped arguments and a kind byte into one Runnable, so many unrelated deferred
 * callbacks can share one class. run() switches on the kind and casts the arguments to the types
 * that branch expects. The secondary constructors fix the kind and the argument order for common
 * cases, and sometimes put a throwable first, so each branch's casts must match the constructor
 * that built the instance. The branches include listener callbacks, work cancellation and
 * completion, analytics logging, crash-event persisting, video encoder setup and teardown, and
 * surface hand-off.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk
import androidx.work.impl.WorkDatabase
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import java.io.IOException
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor

/**
 * arg1 to arg3 have no fixed meaning; their types depend on kind, and a mismatch shows up only as
 * a ClassCastException inside run().
 */
class DispatchRunnable4(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Byte,
) : Runnable {
    /**
     * Builds a kind 14 task. run() then initialises this processor's renderer for the dynamic
     * range and settles the completer with null or with the RuntimeException thrown.
     */
    constructor(processor: DefaultFrameProcessor, dynamicRange: DynamicRangeSpec, completer: FutureCompleter) :
            this(processor, dynamicRange, completer, 14)

    /**
     * Stores the throwable as arg1 and the core as arg2, which is the order the kind 8 branch
     * casts them back in.
     */
    constructor(core: CrashReporterCore, throwable: Throwable?, attributes: Map<*, *>?) :
            this(throwable, core, attributes, 8)

    /**
     * Accepts any kind and discards keys. Kinds 3 and 4 rebuild the key from the source with
     * DispatchKeys.keyFor when they run, so only the source and payload are kept.
     */
    constructor(
        dispatcher: UpdateDispatcher,
        @Suppress("UNUSED_PARAMETER") keys: DispatchKeys,
        source: DispatchSource,
        payload: Any?,
        kind: Byte,
    ) : this(dispatcher, source, payload, kind)

    /**
     * Same as the kind 14 constructor, but for the dual processor, giving kind 15.
     */
    constructor(processor: DualFrameProcessor, dynamicRange: DynamicRangeSpec, completer: FutureCompleter) :
            this(processor, dynamicRange, completer, 15)

    /**
     * The code is dropped and the cause is stored first, because kind 19 forwards only the message
     * and the cause.
     */
    constructor(
        listener: EncoderStateListener,
        @Suppress("UNUSED_PARAMETER") code: Int,
        message: String?,
        cause: Throwable?,
    ) : this(cause, listener, message, 19)

    /**
     * Stores the error first, then the dispatch and the callback, matching the casts in the kind
     * 10 branch.
     */
    constructor(dispatch: CallDispatch, callback: ResponseCallback, error: Throwable?) :
            this(error, dispatch, callback, 10)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any kind not listed below, such as 29 or a negative byte, runs the surface hand-off
        // branch at the end.
        when (kind) {
            0.toByte() -> {
                // A non-null error wins even if results are present; otherwise onSuccess gets the
                // results, which may be null.
                val error = arg1 as Throwable?
                val holder = arg2 as ErrorListenerHolder
                val results = arg3 as List<*>?

                if (error != null) {
                    holder.listener.onError(error)
                } else {
                    holder.listener.onSuccess(results)
                }
            }

            1.toByte() -> {
                val host = arg1 as TextActionModeHost
                val toolbarCallback = arg2 as TextToolbarCallback
                val session = arg3 as TextToolbarSession

                val actionMode = host.view.startActionMode(ActionModeCallbackAdapter(toolbarCallback), 1)
                // actionMode is stored even when it is null, so the host always holds the latest
                // attempt. A null result means no mode started, and the session is closed so it is
                // not left open.
                host.actionMode = actionMode
                if (actionMode == null) {
                    session.close()
                }
            }

            2.toByte() -> {
                val manager = arg1 as no.nordicsemi.android.ble.g

                // The manager is updated only when the matcher accepts this device; otherwise the
                // task does nothing.
                if ((arg2 as DeviceMatcher).matches(arg3 as BluetoothDevice)) {
                    manager.x3 = false
                    manager.z(true)
                }
            }

            3.toByte() -> {
                val dispatcher = arg1 as UpdateDispatcher
                val source = arg2 as DispatchSource
                val payload = arg3 as UpdatePayload

                // Kinds 3 and 4 differ only in the payload type and in whether dispatchUpdate or
                // dispatchEvent receives it.
                dispatcher.dispatchUpdate(DispatchKeys.keyFor(source), payload)
            }

            4.toByte() -> {
                val dispatcher = arg1 as UpdateDispatcher
                val source = arg2 as DispatchSource
                val payload = arg3 as EventPayload

                dispatcher.dispatchEvent(DispatchKeys.keyFor(source), payload)
            }

            5.toByte() -> {
                val entries = arg1 as ArrayList<*>
                val observer = arg2 as ValueObserver
                val key = arg3 as String?

                try {
                    // Takes the first entry whose key equals key (== also matches null to null)
                    // and removes observer from that entry's source. No match, or a null source,
                    // changes nothing. An IllegalArgumentException from the search or the removal
                    // is swallowed.
                    var match: Any? = null
                    for (entry in entries) {
                        if ((entry as KeyedSource).key() == key) {
                            match = entry
                            break
                        }
                    }
                    val sourceEntry: SourceEntry? = match as KeyedSource?
                    if (sourceEntry != null) {
                        val source = sourceEntry.source()
                        source?.removeObserver(observer)
                    }
                } catch (ignored: IllegalArgumentException) {
                }
            }

            6.toByte() -> {
                val database = arg1 as WorkDatabase
                val workKey = arg2 as String
                val runtime = arg3 as WorkRuntime

                val queries = database.w()
                // Looks up, through Room, the work ids tied to workKey and cancels each one on the
                // runtime; an empty result cancels nothing.
                val workIds = RoomQueryRunner.performQuery(queries.database, true, false, QueryBlock(workKey, 14)) as List<String>
                for (workId in workIds) {
                    WorkCanceller.cancel(runtime, workId)
                }
            }

            7.toByte() -> {
                val logger = arg1 as PersonalizationLogger
                val key = arg2 as String
                val snapshot = arg3 as ConfigSnapshot

                val state = logger.state
                // Nothing is logged unless an analytics connection exists, metadata and configs
                // are both non-empty, key has a choice object, and that choice has a non-empty
                // choiceId.
                val analytics = (state.analyticsProvider as LazyProvider).get() as AnalyticsConnection?
                if (analytics != null) {
                    val metadata = snapshot.personalizationMetadata
                    if (metadata.length() >= 1) {
                        val configs = snapshot.configs
                        if (configs.length() >= 1) {
                            val choice = metadata.optJSONObject(key)
                            if (choice != null) {
                                val choiceId = choice.optString("choiceId")
                                if (choiceId.isNotEmpty()) {
                                    val loggedChoices = state.loggedChoiceIds as Map<*, *>
                                    // The check and the record happen under one lock, so
                                    // concurrent tasks log each choice once. For example, key "k"
                                    // with choiceId "c1" logs, a repeat with "c1" returns early,
                                    // and a later "c2" logs again.
                                    synchronized(loggedChoices) {
                                        if (choiceId == (state.loggedChoiceIds as Map<*, *>)[key]) {
                                            return
                                        }
                                        (state.loggedChoiceIds as MutableMap<Any?, Any?>)[key] = choiceId
                                    }
                                    // armIndex falls back to -1 when absent. The assignment event
                                    // is logged before the _fpc event that carries the choice id.
                                    val bundle = Bundle()
                                    bundle.putString("arm_key", key)
                                    bundle.putString("arm_value", configs.optString(key))
                                    bundle.putString("personalization_id", choice.optString("personalizationId"))
                                    bundle.putInt("arm_index", choice.optInt("armIndex", -1))
                                    bundle.putString("group", choice.optString("group"))
                                    val connection = analytics as AnalyticsConnectionImpl
                                    connection.logEvent("fp", "personalization_assignment", bundle)
                                    val bundle2 = Bundle()
                                    bundle2.putString("_fpid", choiceId)
                                    connection.logEvent("fp", "_fpc", bundle2)
                                }
                            }
                        }
                    }
                }
            }

            8.toByte() -> {
                val core = arg2 as CrashReporterCore
                val throwable = arg1 as Throwable?
                val attributes = arg3 as Map<*, *>?

                val controller = core.controller
                // The thread and the time are captured before any checks, so the event records
                // where and when this task ran.
                val currentThread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val handler = controller.uncaughtHandler
                // The error is skipped while the uncaught handler is already handling an
                // exception; with no handler at all, it always proceeds.
                if (handler == null || !handler.handlingException.get()) {
                    // Integer division truncates milliseconds to whole seconds, so 12345 becomes
                    // 12.
                    val timestamp = currentTimeMillis / 1000L
                    val currentSessionId = controller.currentSessionId()
                    // Without a current session the event is dropped.
                    if (currentSessionId != null) {
                        val eventInfo = EventInfo(timestamp, currentSessionId, attributes)
                        controller.reportingCoordinator.persistEvent(throwable, currentThread, "error", eventInfo, false)
                    }
                }
            }

            9.toByte() -> {
                val dispatch = arg1 as CallDispatch
                val callback = arg2 as ResponseCallback
                val response = arg3 as CallResponse?

                val call = dispatch.call as PendingCall
                // A cancelled call turns the received response into a failure with
                // IOException("Canceled"), so the callback does not get that response.
                if (call.cancelState.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
            }

            10.toByte() -> {
                val dispatch = arg2 as CallDispatch
                val callback = arg3 as ResponseCallback
                // Failure is reported unconditionally, and error may be null.
                val error = arg1 as Throwable?

                callback.onFailure(dispatch.call as PendingCall, error)
            }

            11.toByte() -> {
                val container = arg1 as ViewGroup
                val view = arg2 as View
                val animationInfo = arg3 as androidx.fragment.app.c

                // The view's transition on the container is ended before the animation info is
                // passed on.
                container.endViewTransition(view)
                animationInfo.c.a.c(animationInfo)
            }

            12.toByte() -> {
                val firstOperation = arg1 as androidx.fragment.app.f0
                val secondOperation = arg2 as androidx.fragment.app.f0
                val transitionInfo = arg3 as androidx.fragment.app.g

                val fragment = firstOperation.c
                val fragment2 = secondOperation.c
                // isPop selects whose enter-transition callback is read: the second operation's
                // fragment when popping, the first operation's fragment otherwise.
                val isPop = transitionInfo.o
                // read only for its static initialisation
                TransitionImpls.platform
                if (isPop) {
                    fragment2.getEnterTransitionCallback()
                } else {
                    fragment.getEnterTransitionCallback()
                }
            }

            13.toByte() -> {
                val processor = arg1 as DefaultFrameProcessor
                val onReleased = arg2 as Runnable
                val onActive = arg3 as Runnable

                // Exactly one runnable runs, on this thread, chosen by the released flag as it
                // reads now.
                if (processor.released) {
                    onReleased.run()
                } else {
                    onActive.run()
                }
            }

            14.toByte() -> {
                val processor = arg1 as DefaultFrameProcessor
                val dynamicRange = arg2 as DynamicRangeSpec
                val completer = arg3 as FutureCompleter

                // Only a RuntimeException reaches the completer; any other throwable leaves run()
                // and leaves the completer unset.
                try {
                    processor.renderer.init(dynamicRange)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }

            15.toByte() -> {
                val processor = arg1 as DualFrameProcessor
                val dynamicRange = arg2 as DynamicRangeSpec
                val completer = arg3 as FutureCompleter

                // Same as kind 14, for the dual processor.
                try {
                    processor.renderer.init(dynamicRange)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }

            16.toByte() -> {
                val processor = arg1 as DualFrameProcessor
                val onReleased = arg2 as Runnable
                val onActive = arg3 as Runnable

                // Same as kind 13, for the dual processor.
                if (processor.released) {
                    onReleased.run()
                } else {
                    onActive.run()
                }
            }

            17.toByte() -> {
                val loader = arg1 as EmojiConfigLoader
                val callback = arg2 as MetadataLoadCallback
                val executor = arg3 as ThreadPoolExecutor

                try {
                    // A missing config is turned into an exception so that the catch below reports
                    // it like any other failure.
                    val config = EmojiFontConfigs.create(loader.context)
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val metadataLoader = config.metadataLoader as FontMetadataLoader
                    // The executor is assigned under the loader's lock before load() is called.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor
                    }
                    config.metadataLoader.load(LoaderCallbackWrapper(callback, executor))
                } catch (t: Throwable) {
                    // Any failure, including one thrown by load() itself, is reported to the
                    // callback once and the executor is shut down.
                    callback.onFailed(t)
                    executor.shutdown()
                }
            }

            18.toByte() -> {
                val encoder = arg1 as EncoderCore
                val pendingBuffers = arg2 as ArrayList<*>
                val onStopped = arg3 as Runnable

                // At encoder state 8 the codec is not touched; onStopped and the state handling
                // below still run.
                if (encoder.state != 8) {
                    pendingBuffers.isEmpty()
                    // A surface input whose surface has not been removed, when the
                    // stop-after-surface-removal quirk is absent, is stopped or flushed according
                    // to stopCodecOnEnd and marked halted; every other case stops the codec.
                    if (encoder.encoderInput is SurfaceEncoderInput && !encoder.surfaceRemoved &&
                        VideoQuirks.quirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk::class.java) == null
                    ) {
                        if (encoder.stopCodecOnEnd) {
                            encoder.codec.stop()
                        } else {
                            encoder.codec.flush()
                        }
                        encoder.codecHalted = true
                    } else {
                        encoder.codec.stop()
                    }
                }
                onStopped.run()
                val state = encoder.state
                // State 7 releases resources. Any other state resets the codec unless codecHalted
                // is set, then returns to state 1. For example, state 6 then queues a kind 1 and
                // then a kind 0 TimestampTask, each with a fresh uptime; state 5 queues only the
                // kind 1 task.
                if (state == 7) {
                    encoder.releaseResources()
                } else {
                    if (!encoder.codecHalted) {
                        encoder.resetCodec()
                    }

                    encoder.setState(1)

                    if (state == 5 || state == 6) {
                        val timestamp = encoder.timeProvider.uptimeUs()
                        encoder.encoderExecutor.execute(TimestampTask(encoder, timestamp, 1))
                        if (state == 6) {
                            val timestamp2 = encoder.timeProvider.uptimeUs()
                            encoder.encoderExecutor.execute(TimestampTask(encoder, timestamp2, 0))
                        }
                    }
                }
            }

            19.toByte() -> {
                // Only the message and the cause are forwarded, wrapped in a kind 10 ErrorTask and
                // posted through the listener.
                val listener = arg2 as EncoderStateListener
                val message = arg3 as String?
                val cause = arg1 as Throwable?

                listener.post(ErrorTask(message, cause, 10))
            }

            20.toByte() -> {
                val observable = arg1 as StateObservable
                val observer = arg2 as StateObserver
                val executor = arg3 as Executor

                // The observer is registered with its executor before being sent the current state
                // on that executor. Adding the same observer again replaces its executor.
                val observers = observable.observers as MutableMap<Any?, Any?>
                observers[observer] = executor
                val currentState = observable.currentState
                executor.execute(ObserverNotifyTask(observer, currentState, 19))
            }

            21.toByte() -> {
                val inputCallbacks = arg1 as EncoderInputCallbacks
                val executor = arg2 as Executor
                val listener = arg3 as EncoderStateListener

                // Nothing is sent at encoder state 8, and an executor that rejects the task is
                // ignored, so the listener may not be notified.
                if (inputCallbacks.encoder.state != 8) {
                    try {
                        executor.execute(ListenerTask(listener, 0))
                    } catch (ignored: RejectedExecutionException) {
                    }
                }
            }

            22.toByte() -> {
                val service = arg1 as IntentHandlingService
                val intent = arg2 as Intent
                val signal = arg3 as CompletionSignal

                // The signal completes with null even when handleIntent throws; the exception
                // still propagates afterwards.
                try {
                    service.handleIntent(intent)
                } finally {
                    signal.complete(null)
                }
            }

            23.toByte() -> {
                val previous = arg1 as ObservableValue?
                val mediator: MediatorValue = arg2 as MergedObservable
                val next = arg3 as ValueSource

                // The previous source, if one was linked, is unlinked and its observer removed
                // before next is added.
                if (previous != null) {
                    val link = mediator.sources.remove(previous) as SourceLink?
                    if (link != null) {
                        link.source.removeObserver(link)
                    }
                }

                // Values from next reach the mediator through a kind 14 ValueForwarder wrapped in
                // a kind 3 ObserverAdapter.
                val forwarder = ValueForwarder(mediator, 14)
                mediator.addSource(next, ObserverAdapter(forwarder, 3))
            }

            24.toByte() -> {
                val processor = arg1 as WorkProcessor
                val future = arg2 as CompleterFuture
                val runner = arg3 as WorkerRunner

                // outcome defaults to true, so an interrupted or failed future still reports true
                // to the listeners.
                var outcome = true
                try {
                    outcome = future.delegate.get() as Boolean
                } catch (ignored: InterruptedException) {
                } catch (ignored: ExecutionException) {
                }

                val workId: GenerationalWorkId
                val listeners: ArrayList<Any?>
                // Under the processor lock, the worker is removed only if it is still this runner,
                // so a newer worker under the same id is kept. The listeners are copied here and
                // called outside the lock.
                synchronized(processor.lock) {
                    workId = WorkSpecIds.generationalIdOf(runner.workSpec)
                    val workSpecId = workId.workSpecId
                    if (processor.findWorker(workSpecId) === runner) {
                        processor.removeWorker(workSpecId)
                    }
                    WorkLog.get()
                    listeners = ArrayList(processor.executionListeners)
                }

                for (listener in listeners) {
                    (listener as WorkExecutionListener).onExecuted(workId, outcome)
                }
            }

            25.toByte() -> {
                val controller = arg1 as EncoderSessionController
                val request = arg2 as SurfaceRequestInfo
                val timebase = arg3 as TimebaseKind

                // A request whose surface future is already done gets no new session.
                if (!request.surfaceFuture.delegate.isDone()) {
                    val currentSession = (controller.pipeline as VideoPipeline).session
                    // states 1 and 3 keep a session that already serves this request
                    when (StateOrdinals.ordinal(currentSession.state)) {
                        // Ordinals 0, 2 and 4 go on to build a new session; any ordinal outside 0
                        // to 4 reports a state failure and returns.
                        0, 2, 4 -> {
                        }

                        1, 3 -> if ((currentSession.surfaceRequest as SurfaceRequestInfo?) === request) {
                            Objects.toString((controller.pipeline as VideoPipeline).session)
                            return
                        }

                        else -> {
                            Errors.stateFailure(StateNames.nameOf(currentSession.state), " is not handled", "State ")
                            return
                        }
                    }

                    // The config comes from the media spec and the request. A profile-specific
                    // supplier is used when the resolver found a profile, otherwise the default
                    // supplier; both take the request's resolution, dynamic range and expected
                    // frame rate.
                    val pipeline = controller.pipeline as VideoPipeline
                    val session = EncoderSession(pipeline.encoderFactory, pipeline.sequentialExecutor, pipeline.ioExecutor)
                    val mediaSpec = VideoPipeline.resolveMediaSpec((controller.pipeline as VideoPipeline).mediaSpecSource) as MediaSpecHolder
                    val dynamicRange = request.dynamicRange
                    val encoderInfo = EncoderConfigResolver.resolve((controller.pipeline as VideoPipeline).profilesProvider, dynamicRange, mediaSpec)
                    val videoSpec = mediaSpec.videoSpec
                    val resolution = request.resolution
                    val frameRateRange = request.expectedFrameRate
                    val profile = encoderInfo.profile
                    var config = (
                        if (profile != null) {
                            ProfileEncoderConfigSupplier(encoderInfo.mimeType, timebase, videoSpec, resolution, profile, dynamicRange, frameRateRange)
                        } else {
                            DefaultEncoderConfigSupplier(encoderInfo.mimeType, timebase, videoSpec, resolution, dynamicRange, frameRateRange)
                        }
                    ).get() as EncoderConfig
                    val overrideDataSpace = (controller.pipeline as VideoPipeline).overrideDataSpace
                    // Only an unspecified data space is replaced, and only when override is
                    // enabled and the default-data-space quirk is present. The rebuilt config
                    // copies every other field unchanged.
                    if (config.dataSpace == DataSpaces.UNSPECIFIED) {
                        val quirk = VideoQuirks.quirks.get(MediaCodecDefaultDataSpaceQuirk::class.java) as MediaCodecDefaultDataSpaceQuirk?
                        if (overrideDataSpace && quirk != null) {
                            val fallback = DataSpaces.FALLBACK
                            val builder = EncoderConfigBuilder()
                            builder.mimeType = config.mimeType
                            builder.profile = config.profile
                            builder.inputTimebase = config.inputTimebase
                            builder.resolution = config.resolution
                            builder.colorFormat = config.colorFormat
                            builder.dataSpace = config.dataSpace
                            builder.frameRate = config.frameRate
                            builder.captureFrameRate = config.captureFrameRate
                            builder.iFrameInterval = config.iFrameInterval
                            builder.bitrate = config.bitrate
                            builder.dataSpace = fallback
                            config = builder.build()
                        }
                    }

                    val configured: ListenableResult
                    // The new session must be at ordinal 0; otherwise configuring yields an
                    // already failed future instead of throwing.
                    if (StateOrdinals.ordinal(session.state) != 0) {
                        val error = IllegalStateException("configure() shouldn't be called in " + StateNames.nameOf(session.state))
                        configured = FailedFuture(error, 1)
                    } else {
                        // The session moves to state 2 and records the request before its released
                        // and ready-to-release futures are built. Each future is paired with its
                        // completer and tagged with the session.
                        session.state = 2
                        session.surfaceRequest = request
                        session.toString()

                        val releasedCompleter = FutureCompleter()
                        releasedCompleter.cancellationFuture = ResolvableResult()
                        val releasedFuture = CompleterFuture(releasedCompleter)
                        releasedCompleter.future = releasedFuture
                        releasedCompleter.tag = StateOrdinals::class.java
                        try {
                            session.releasedCompleter = releasedCompleter
                            releasedCompleter.tag = "ReleasedFuture $session"
                        } catch (e: Exception) {
                            releasedFuture.setException(e)
                        }
                        session.releasedFuture = releasedFuture

                        val readyCompleter = FutureCompleter()
                        readyCompleter.cancellationFuture = ResolvableResult()
                        val readyFuture = CompleterFuture(readyCompleter)
                        readyCompleter.future = readyFuture
                        readyCompleter.tag = StateOrdinals::class.java
                        try {
                            session.readyToReleaseCompleter = readyCompleter
                            readyCompleter.tag = "ReadyToReleaseFuture $session"
                        } catch (e: Exception) {
                            readyFuture.setException(e)
                        }
                        session.readyToReleaseFuture = readyFuture

                        // Configuration runs through a kind 17 DispatchCallback; when it finishes,
                        // SessionReleaseCallback is run on the session's callback executor.
                        val configureFuture = FutureAdapters.create(DispatchCallback(session, request, config, 17))
                        val releaseCallback = SessionReleaseCallback(session)
                        val executor = session.callbackExecutor as Executor
                        configureFuture.addListener(FutureCallbackRunner(configureFuture, releaseCallback, 0), executor)
                        configured = FutureUtils.nonCancellable(configureFuture)
                    }

                    val host = controller.pipeline as VideoPipeline
                    // The pipeline switches to the new session immediately, before configuring
                    // finishes. The kind 13 SessionConfiguredCallback is attached to the
                    // configured future on the sequential executor.
                    host.session = session
                    val configuredCallback = SessionConfiguredCallback(controller, session, 13)
                    val sequentialExecutor = host.sequentialExecutor
                    configured.addListener(FutureCallbackRunner(configured, configuredCallback, 0), sequentialExecutor)
                    return
                }
                Objects.toString((controller.pipeline as VideoPipeline).session)
            }

            26.toByte() -> {
                // Kinds 26 to 28 only unpack the arguments and make one call each.
                RootActivity.openWalletUri(arg1 as RootActivity, arg2 as WalletEntity, arg3 as Uri)
            }

            27.toByte() -> {
                SessionManager.d(arg1 as SessionManager, arg2 as Context, arg3 as PerfSession)
            }

            28.toByte() -> {
                (arg1 as EntryHandler).handleEntry(arg2 as EntryContext, arg3 as Map.Entry<*, *>)
            }

            else -> {
                val host = arg1 as SurfaceViewHost
                val request = arg2 as SurfaceRequestInfo
                val onDone = arg3 as DispatchCallback?

                val state = host.surfaceState
                val previousRequest = state.request
                // An earlier request is declined first, and its done callback is triggered only if
                // declining succeeds.
                if (previousRequest != null) {
                    Objects.toString(previousRequest)
                    if (state.request.declineSurface()) {
                        val previousCallback = state.onDoneCallback
                        if (previousCallback != null) {
                            previousCallback.trigger()
                        }
                    }
                }
                // When a release is pending, the new request is consumed instead of kept: the flag
                // is cleared, the request is declined, and its surface completer is set to null.
                if (state.pendingRelease) {
                    state.pendingRelease = false
                    request.declineSurface()
                    request.surfaceCompleter.set(null)
                } else {
                    // Otherwise the request and callback become current, and completed is reset so
                    // tryToComplete re-evaluates. If it cannot finish yet, the surface holder is
                    // sized to the request's resolution, for example 1920 by 1080.
                    state.request = request
                    state.onDoneCallback = onDone
                    val size = request.resolution
                    state.targetSize = size

                    state.completed = false
                    if (!state.tryToComplete()) {
                        state.owner.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
            }
        }
    }
}
