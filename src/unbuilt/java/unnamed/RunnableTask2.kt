/*
 * Single Runnable that pairs a target object with a kind byte. On run it casts the target to the
 * type that kind expects and performs one posted action on it. Kinds 0 to 28 each have a branch,
 * and any other value falls to the else branch, which treats the target as a StakeConfirmFragment.
 * The caller must pass a target of the right type for the kind, or run fails with
 * ClassCastException. The secondary constructor builds a kind-5 task that rethrows the given
 * exception when run.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Trace
import androidx.fragment.app.z
import com.google.android.material.button.b
import com.google.android.material.sidesheet.SideSheetBehavior
import com.peldevex.tonkeeper.ui.screen.browser.main.list.explore.list.holder.ExploreBannersExploreHolder
import com.peldevex.tonkeeper.ui.screen.dev.list.launcher.LauncherAdapter
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import com.peldevex.tonkeeper.ui.screen.staking.stake.confirm.StakeConfirmFragment
import java.io.ByteArrayInputStream
import java.io.File
import java.util.ArrayDeque
import java.util.Objects
import kotlin.concurrent.write
import kotlinx.coroutines.Job
import uikit.base.SimpleFragment
import uikit.widget.InputView
import uikit.widget.PinInputView

class RunnableTask2(
    val target: Any?,
    val kind: Byte,
) : Runnable {

    /**
     * Produces a task whose run throws error; message is not stored.
     */
    constructor(message: String, error: FragmentException) : this(error, 5)

    override fun run() {
        when (kind.toInt()) {
            0 -> (target as RefreshRequest).owner.refresh()
            1 -> (target as PendingUpdate).execute()
            2 -> ExploreBannersExploreHolder.onPosted(target as ExploreBannersExploreHolder)
            3 -> {
                val loader = target as EmojiFontLoader
                // If the callback has already been cleared, the font load stops before any fetch
                // is made.
                synchronized(loader.lock) {
                    if (loader.callback == null) {
                        return
                    }
                }
                try {
                    val result = loader.fetchFont()
                    val resultCode = result.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    // Any non-zero result code becomes an exception, which the catch below turns
                    // into onFailed followed by cleanUp.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadata = try {
                        // Each beginSection is paired with an endSection in a finally block, so
                        // the trace sections stay balanced even when building the typeface or
                        // parsing fails.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = loader.context
                        val fonts = arrayOf(result)
                        Trace.beginSection("TypefaceCompat.createFromFontInfo")
                        val typeface = try {
                            TypefaceFactory.impl.create(context, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = FontFiles.map(loader.context, result.uri)
                        // A file that cannot be mapped, or a typeface that cannot be created, is
                        // reported as a failure instead of producing a holder.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            MetadataHolder(typeface, MetadataParser.parse(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock, and the safe call skips delivery
                    // if it was cleared while the font was loading.
                    synchronized(loader.lock) {
                        loader.callback?.onLoaded(metadata)
                    }
                    loader.cleanUp()
                } catch (t: Throwable) {
                    synchronized(loader.lock) {
                        loader.callback?.onFailed(t)
                    }
                    loader.cleanUp()
                }
            }
            4 -> {
                // Only walks the listeners, failing on a null entry
                for (listener in (target as z).o) {
                    checkNotNull(listener)
                }
            }
            5 -> {
                throw (target as FragmentException)
            }
            6 -> {
                val holder = target as RequestQueueHost
                // Under the lock, the finished request is cleared and at most one waiting request
                // is taken and submitted, so a pending request is never submitted twice.
                synchronized(holder.lock) {
                    holder.current = null
                    val pending = holder.pending
                    if (pending != null) {
                        holder.pending = null
                        holder.submit(pending)
                    }
                }
            }
            7 -> {
                ColorStateListResolver.resolve((target as InputView).inputField)
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val newTargets = target as List<LogTarget>
                // Under the write lock, the old targets are released before the new list replaces
                // them, and each new target is configured with the current config.
                AppLogger.lock.write {
                    AppLogger.targets.forEach { it.release() }
                    AppLogger.targets = newTargets
                    AppLogger.targets.forEach { it.configure(AppLogger.config) }
                }
            }
            9 -> {
                val callback = target as DevScreenClickHandler
                AppLogger.lock.write {
                    // Tag files are merged and archived with the provided public key into a
                    // temporary file and an encrypted file in the shared directory.
                    val files = AppLogger.mergeTargetTags()
                    val publicKey = AppLogger.config.pubKeyProvider() as ByteArray
                    val config = AppLogger.config
                    val encryptedFile = File(config.sharedDir, config.archiveName)
                    val tempFile = File(config.logsDir, config.archiveName)
                    val encrypted = SessionChecker(
                        tempFile,
                        encryptedFile,
                        publicKey,
                        29.toByte()
                    ).archive(files)

                    // If archiving fails, the callback receives null and the source logs are kept.
                    // On success, the sources are deleted and the encrypted file is passed on. The
                    // callback runs while the write lock is held.
                    if (!encrypted) {
                        callback(null)
                    } else {
                        for (file in files) {
                            AmountFactory.deleteQuietly(file)
                        }
                        callback(encryptedFile)
                    }
                }
            }
            10 -> {
                LauncherAdapter.onPosted(target as LauncherAdapter)
            }
            11 -> {
                val callback = target as TopicSubscription
                // Runs only when a connection exists. It unsubscribes everything, then removes the
                // registered listener of each topic in the set, and skips topics that have no
                // listener.
                if ((callback.connection as Connection?) != null) {
                    callback.unsubscribeAll()
                    val listener = callback.registry as TopicRegistry
                    @Suppress("UNCHECKED_CAST")
                    val topics = callback.topics as HashSet<Topic>
                    synchronized(listener.lock) {
                        for (topic in topics) {
                            if (listener.listeners.containsKey(topic)) {
                                listener.removeListener(listener.listeners[topic] as TopicListener)
                            }
                        }
                    }
                }
            }
            12 -> {
                // A null job makes this kind a no-op.
                val job = target as Job?
                job?.cancel()
            }
            13 -> {
                PathUtils.closeQuietly(target as ByteArrayInputStream?)
            }
            14 -> {
                val receiver = target as DispatchReceiver
                val semaphore = receiver.semaphore
                val handler = receiver.handler
                // Without a handler nothing is read. Otherwise one value is read from the source
                // and dispatched while the semaphore is held, and an interrupt ends the attempt
                // without reporting anything.
                if (handler != null) {
                    try {
                        semaphore.acquire()
                        val methodId = receiver.source.read()
                        handler.dispatch(methodId)
                    } catch (ignore: java.lang.InterruptedException) {
                    } finally {
                        semaphore.release()
                    }
                }
            }
            15 -> {
                (target as ScheduledCall).perform()
            }
            16 -> {
                (target as b).p()
            }
            17 -> {
                val handler = target as FragmentResultHandler
                FragmentResultHandler.onPosted(handler)
            }
            18 -> {
                val input = target as PinInputView
                PinInputView.onPosted(input)
            }
            19 -> {
                val previewUseCase = target as PreviewUseCase
                previewUseCase.update()
            }
            20 -> {
                val state = target as ProcessLifecycleState
                val registry = state.registry
                // ON_PAUSE is sent once no activity is resumed. ON_STOP needs no started activity
                // and a pause already sent, so stop never precedes pause. For example, resumed 0
                // and started 0 sends both events, while resumed 1, started 0 and no earlier pause
                // sends none.
                if (state.resumedCount == 0) {
                    state.pauseSent = true
                    registry.handleEvent(LifecycleEvent.ON_PAUSE)
                }
                if (state.startedCount == 0 && state.pauseSent) {
                    registry.handleEvent(LifecycleEvent.ON_STOP)
                    state.stopSent = true
                }
            }
            21 -> {
                val task = target as ConfigHolder3
                val callback = task.secondary as PendingRequest
                // A cancelled request returns without touching its data.
                if (callback.cancelled) {
                    return
                } else {
                    val requestData = callback.requestData as RequestData

                    val sessionPromise = callback.session as SessionData

                    val cachePromise = callback.cache as CacheHolder2

                    Objects.toString(cachePromise.key)

                    val original = cachePromise.holder

                    // The holder is prepared before its future is chained.
                    original.prepare()

                    val cached = FutureChains.chain(original.future as FutureSource)
                    val continuation =
                        DispatchRunnable4(
                            callback,
                            requestData,
                            sessionPromise,
                            25.toByte()
                        )
                    // When the chained future completes, a kind-25 DispatchRunnable4 carrying the
                    // request and session data runs on the cache's executor.
                    cached.addListener(continuation, cachePromise.executor)
                }
            }
            22 -> {
                val request = target as BleRequest
                val result = request.result
                // Any error from closing the result is swallowed, so this branch never throws from
                // close.
                if (result != null) {
                    try {
                        result.close()
                    } catch (_: Throwable) {}
                }
            }
            23 -> {
                DelayedAction.onPosted(target as DelayedAction)
            }
            24 -> {
                val activity = target as RootActivity
                RootActivity.onPosted(activity)
            }
            25 -> {
                val tracker = target as ScreenVisibilityTracker
                tracker.dispatchState(AppearState.Shown)
            }
            26 -> {
                val helper = target as TopicQueueStore
                @Suppress("UNCHECKED_CAST")
                val queue = helper.queue as ArrayDeque<String>
                // Holds the queue's monitor while reading, so the saved snapshot is consistent.
                // Entries are joined with a trailing comma, so a queue of a and b is stored as
                // "a,b,".
                synchronized(queue) {
                    val prefs = helper.preferences as SharedPreferences
                    val editor = prefs.edit()
                    val builder = StringBuilder()
                    queue.forEach {
                        builder.append(it)
                        builder.append(",")
                    }
                    editor
                        .putString("topic_operation_queue", builder.toString())
                        .apply()
                }
            }
            27 -> {
                val holder = target as SheetSettleTracker

                // Clearing the posted flag first lets settleTo post this task again while the drag
                // helper keeps settling.
                holder.posted = false
                val behavior = holder.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                val state = holder.targetState

                if (dragHelper != null && dragHelper.keepSettling()) {
                    holder.settleTo(state)
                } else if (behavior.h == 2) {
                    behavior.w(state)
                }

            }
            28 -> {
                val fragment = target as SimpleFragment
                fragment.setVisibleState(true)
            }
            else -> {
                // Every kind above 28, and any negative kind, ends up here.
                StakeConfirmFragment.onPosted(target as StakeConfirmFragment)
            }
        }
    }
}
