/*
 * Runs one of fifteen suspend tasks, chosen by a byte code given at construction, against a target
 * object that the chosen branch casts to its expected type. Each branch reads state from its
 * target, does blocking or background work on an IO or background dispatcher, and switches to Main
 * only to hand results back. Callers create an instance with a code and a matching target, then
 * call run from a coroutine.
 */
package unnamed

import android.content.Context
import android.os.Parcelable
import com.walletconnect.android.internal.common.scope
import com.peldevex.tonkeeper.ui.component.label.LabelEditorView
import com.peldevex.wallet.api.entity.ConfigResponseEntity
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds one task choice and its target; nothing is checked until run casts the target.
 */
class SuspendTaskLambda2(

    private val taskType: Byte,

    private val target: Any

) {

    /**
     * Branches on taskType.toInt(); a target of the wrong type fails with ClassCastException, and
     * any code outside 0–13 (for example 14 or -1) falls through to the ConfirmController branch.
     */
    suspend fun run() {

        when (taskType.toInt()) {

            0 -> runWalletRepository5(target as WalletRepository5)

            1 -> runConfigFetcher(target as ConfigFetcher)

            2 -> runAutoCloseController(target as AutoCloseController)

            3 -> runAppEventSource(target as AppEventSource)

            4 -> runFadeInDrawable(target as FadeInDrawable)

            5 -> runFlowSource3(target as FlowSource3)

            6 -> runLabelEditorView(target as LabelEditorView)

            7 -> runMagnifierNode(target as aqa)

            8 -> runKoinViewModelF(target as KoinViewModelF)

            9 -> runAnimatable2(target as Animatable2)

            10 -> runProgressOwner(target as ProgressOwner)

            11 -> runWalletConnectClient(target as WalletConnectClient)

            12 -> runStateMachineFlow(target as StateMachineFlow)

            13 -> runReceiptRepository(target as ReceiptRepository)

            else -> runConfirmController(target as ConfirmController)

        }

    }

    /**
     * Polls every 16 ms until hasPending is set, syncs pending work on IO only when it is true,
     * then refreshes the current account in every case that does not throw.
     */
    private suspend fun runWalletRepository5(e: WalletRepository5) {

        val state = e.syncState

        // Blocks until the pending flag has been resolved
        while (state.hasPending == null) {

            Thread.sleep(16L)

        }

        // The loop exits only once hasPending is non-null, which is what the !! relies on.
        if (state.hasPending!!) {

            withContext(Dispatchers.IO) {

                e.syncPending()

            }

            // This is set only after syncPending returns, so a thrown error leaves it unset and
            // skips the refresh.
            e.syncState.pendingSynced = true

        }

        val accountId = e.currentAccount().id

        e.refresh(accountId)

    }

    /**
     * Suspends until ready completes, then waits 2 s more; the cast fails if ready is not a
     * CompletableDeferred.
     */
    private suspend fun runConfigFetcher(e: ConfigFetcher) {

        (e.ready as CompletableDeferred<*>).await()

        delay(2000L)

    }

    private suspend fun runAutoCloseController(e: AutoCloseController) {

        val eq = e.layoutInfo()

        val fq = eq.visibleItems.firstOrNull { it.key == "see_all" } ?: return

        // i is where the content area ends, and hiddenSize is how far the item runs past it.
        val i = eq.viewportEnd - eq.afterContentPadding
        val hiddenSize = fq.offset + fq.size - i

        // Snaps a partially visible "see_all" item fully in or fully out
        if (1 <= hiddenSize && hiddenSize < fq.size) {

            // Example: offset 900, size 200, viewportEnd 1000, no padding gives hidden 100 and
            // visible 100, which is at least half, so it scrolls by 100. At offset 950, hidden is
            // 150 and visible 50, so it scrolls by -50.
            val visibleSize = fq.size - hiddenSize

            if (visibleSize >= fq.size / 2) {

                PathUtil.scrollBy(e, hiddenSize.toFloat())

            } else {

                PathUtil.scrollBy(e, -visibleSize.toFloat())

            }

        }

    }

    /**
     * Decodes a cached ConfigResponseEntity through its Parcelable CREATOR. A usable entity is
     * applied on Main. Otherwise every cached config file is deleted from both filesDir and
     * cacheDir and a remote fetch starts.
     */
    private suspend fun runAppEventSource(e: AppEventSource) {

        val context = e.context as Context
        val file = e.cacheFile()

        val entity: ConfigResponseEntity? = if (file.length() > 0L) {

            val bytes = file.readBytes()
            var parcelable: Parcelable? = null

            if (bytes.size != 0) {

                try {

                    val parcel = ParcelUtils.fromBytes(bytes)

                    val creator = ConfigResponseEntity::class.java.getDeclaredField("CREATOR").get(null) as? Parcelable.Creator<*>
                        ?: throw IllegalArgumentException("Could not access CREATOR field in class " + ConfigResponseEntity::class.simpleName)

                    parcelable = creator.createFromParcel(parcel) as Parcelable

                    parcel.recycle()

                } catch (error: Throwable) {

                    // Any decode failure is treated the same as having no cache.
                    parcelable = null

                }

            }

            parcelable as ConfigResponseEntity?

        } else {

            null

        }

        if (entity != null) {

            withContext(Dispatchers.Main) {

                e.applyConfig(entity, true)

            }

        } else {

            for (name in ConfigCache.fileNames) {

                File(context.filesDir, name).delete()

                File(context.cacheDir, name).delete()

            }

            e.fetchRemote()

        }

    }

    private suspend fun runFadeInDrawable(e: FadeInDrawable) {

        val context = e.context
        val text = e.text
        val size = e.size

        // Rendering runs on IO, and only setContent runs on Main.
        val rendered = withContext(Dispatchers.IO) {

            ContentLoader.render(context, text, size)

        }

        withContext(Dispatchers.Main) {

            e.setContent(rendered)

        }

    }

    private suspend fun runFlowSource3(e: FlowSource3) {

        e.primary?.stop()

        e.secondary?.stop()

    }

    private suspend fun runLabelEditorView(e: LabelEditorView) {

        // Loading runs on the caller's dispatcher, and only setItems is moved to Main.
        val items = ContentLoader.load(e.context)

        withContext(Dispatchers.Main) {

            e.setItems(items)

        }

    }

    /**
     * Never returns and ends only by cancellation or an exception. With no updateSignals channel
     * it skips waiting. With a magnifier present, it waits for the next frame before updating.
     */
    private suspend fun runMagnifierNode(e: aqa): Nothing {

        while (true) {

            e.updateSignals?.receive()

            if (e.magnifier != null) {

                FrameClocks.clockFor(coroutineContext).awaitFrame { }

                (e.magnifier as DefaultMagnifierHandle?)?.update()

            }

        }

    }

    private suspend fun runKoinViewModelF(e: KoinViewModelF) {

        val error = e.error
        val isLoading = e.isLoading

        // Loading is raised before work starts and is lowered on both the success path and the
        // failure path.
        isLoading.value = true

        val result = try {

            withContext(AppDispatchers.background) {

                e.load()

            }

        } catch (cancel: CancellationException) {

            throw cancel

        } catch (t: Throwable) {

            ErrorLogger.log(t)

            // Uses the request's own error when there is one, otherwise GenericError; result keeps
            // its old value.
            error.value = (t as? RequestException)?.error ?: GenericError

            isLoading.value = false

            return

        }

        // Result is stored and error is cleared before loading drops, so observers never see a
        // finished state without the new result.
        e.result.value = result

        error.value = null

        isLoading.value = false

        e.onResult(result)

    }

    private suspend fun runAnimatable2(e: Animatable2) {

        // Waits 120 ms, then animates to 1 over 330 ms.
        delay(120L)

        e.animateTo(1.0f, AnimationSpecs.tween(durationMillis = 330, easing = Easings.standard))

    }

    private suspend fun runProgressOwner(e: ProgressOwner) {

        if (!e.isExpanded) {

            e.expand()

        } else {

            e.collapse()

        }

    }

    private suspend fun runWalletConnectClient(e: WalletConnectClient) {

        val storage = e.topicStorage

        try {

            // Keys removal failures are only logged, so expired topics are still deleted.
            val (valid, expired) = storage.getAll().partition { ExpiryUtils.isValid(it.expiry) }

            for (topic in expired.map { it.topic }) {

                runCatching { e.keyStore.removeKeys(topic.a) }
                    .exceptionOrNull()
                    ?.let { e.logger.error(it) }

                storage.delete(topic)

            }

            e.relay.batchSubscribe(valid.map { it.topic.a }) { error ->

                e.logger.error(error)

            }

        } catch (error: Exception) {

            // Errors are emitted in a separate launch that is not awaited; restore and sync run
            // whether or not this block failed.
            scope.launch {

                e.emitError(error)

            }

        }

        e.restore()

        e.syncer.sync()

    }

    private suspend fun runStateMachineFlow(e: StateMachineFlow) {

        val handler = e.pointerInputHandler

        // handler is the receiver while invoke runs.
        with(handler) {

            e.invoke()

        }

    }

    private suspend fun runReceiptRepository(e: ReceiptRepository) {

        e.loader.load()

        // Suspends until the actions flow completes.
        e.actions.collect { action ->

            e.handleAction(action)

        }

    }

    private suspend fun runConfirmController(e: ConfirmController) {

        e.loading.tryEmit(true)

        try {

            try {

                // A missing wallet address and a failed confirm both end in the catch below;
                // Confirmed is sent only on success.
                val address = e.wallet.value?.address
                    ?: throw IllegalStateException(e.context.getString(2131953754))

                val request = e.request

                e.service.confirm(request.id, address, request.items).getOrThrow()

                (e.events.channel as Channel<Any?>).trySend(Confirmed)

            } catch (error: Throwable) {

                ErrorLogger.log(error)

                val message = error.message ?: e.context.getString(2131953751)

                e.showError(message)

            }

        } finally {

            // Runs on success, failure and cancellation alike, so loading is always reset.
            e.loading.tryEmit(false)

        }

    }

}
