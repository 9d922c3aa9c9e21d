/*
 * Wraps one of several suspend tasks in a single callable object, chosen by the numeric id and fed
 * by the receiver, data and flag fields. The tasks are passcode checks, cached or fresh balance
 * loads, state loading into a flow, account activation and several UI animations. The secondary
 * constructors fix the argument order or the id. Every call goes through invoke, which casts the
 * stored objects to the types that branch expects.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins
import com.peldevex.wallet.data.battery.entity.BatteryBalanceEntity

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import androidx.compose.runtime.MutableState
/** A suspend block whose work is selected by [id]. */
class ActionCoroutine private constructor(
    val id: Byte,
    val receiver: Any?,
    val data: Any?,
    val flag: Boolean,
) : suspend (Any?) -> Any? {

    constructor(receiver: Any?, data: Any?, flag: Boolean, id: Byte) : this(id, receiver, data, flag)

    /**
     * A dialog and code always build the passcode task (id 4), with the flag unused.
     */
    constructor(dialog: DialogView, code: String) : this(4.toByte(), dialog, code, false)

    /**
     * A loader always builds the flow task (id 3); its receiver is null because the collector
     * arrives as the invoke argument.
     */
    constructor(loader: StateLoader, flag: Boolean) : this(3.toByte(), null, loader, flag)

    constructor(flag: Boolean, data: Any?, id: Byte) : this(id, null, data, flag)

    constructor(flag: Boolean, receiver: Any?, data: Any?, id: Byte) : this(id, receiver, data, flag)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? {
        // Ids 3, 6 and 7 take their collector or scope from the invoke argument p1, while the
        // others use the stored receiver. Every id outside 0 to 7 falls through to the balance
        // task. A receiver or data of the wrong type makes the cast throw.
        return when (id.toInt()) {
            0 -> runApproval(receiver as ApprovalStatusSource, data as ChatItem, flag)
            1 -> runBattery(receiver as BatteryRepository, data as WalletEntity, flag)
            2 -> runAnimation(receiver as Animatable2, data as MutableState<Any?>, flag)
            3 -> runFlow(p1 as FlowCollector<Any?>, data as StateLoader, flag)
            4 -> runPasscode(receiver as DialogView, data as String)
            5 -> runPerps(receiver as PerpsActivator, data as String, flag)
            6 -> runSlide(p1 as CoroutineScope, data as AnimatedValueController2, flag)
            7 -> runAlpha(p1 as CoroutineScope, data as AlphaScaleAnimation, flag)
            else -> runBalance(receiver as ChartOptionsState?, data as WalletBalanceHelper, flag)
        }
    }

    private suspend fun runApproval(source: ApprovalStatusSource, item: ChatItem, approved: Boolean) {
        if (approved) {
            source.failed(item)
        } else {
            source.rejected(item)
        }
    }

    private suspend fun runBattery(repo: BatteryRepository, wallet: WalletEntity, force: Boolean): BatteryBalanceEntity {
        // With force set, the memory cache is skipped and the balance is always fetched.
        val cached = if (force) {
            null
        } else {
            (repo.cache.store as MemoryCache).get(BatteryCache.key(wallet)) as BatteryBalanceEntity?
        }
        // The result is never null: a cache miss falls back to a fetch, and a null fetch falls
        // back to the EMPTY entity.
        return cached ?: repo.fetchBalance(wallet) ?: BatteryBalanceEntity.EMPTY
    }

    private suspend fun runAnimation(v: Animatable2, animated: MutableState<Any?>, animate: Boolean) {
        val target = if (animate) 1.0f else 0.0f
        // The state flag picks a timed animation toward the target or an immediate jump to it.
        if (animated.value as Boolean) {
            v.animateTo(target, AnimationSpecs.tweenOf(1183))
        } else {
            v.snapTo(target)
        }
    }

    private suspend fun runFlow(flow: FlowCollector<Any?>, loader: StateLoader, ignoreCache: Boolean) {
        // The loader is prepared before its state is read, so the check below sees a current
        // value.
        loader.prepare()
        val cached = if (ignoreCache) {
            null
        } else {
            loader.state.value as LoadedState?
        }

        // A reload is started when the cache is ignored, when nothing is loaded yet, or when the
        // loaded state is stale. A fresh, present state is reused as it is.
        if (ignoreCache || cached == null || cached.stale) {
            loader.launchTask(TaskMode.DEFAULT, TaskSuspendLambda(loader, null, 5.toByte()))
        }

        // The task is launched before this line, so its results reach the collector through the
        // mapped state flow.
        flow.emitAll(MappedFlow(loader.state, 13.toByte()))
    }

    private suspend fun runPasscode(dialog: DialogView, code: String) {
        val v = dialog.passcodeView
        // The code is checked on the IO dispatcher, and the result is cast to Boolean.
        val isValid = withContext(Dispatchers.IO, PubKeyInput(dialog, code, null, 23.toByte())) as Boolean
        if (isValid) {
            // The resultSent flag stops onResult from firing twice for the same dialog.
            if (!dialog.resultSent) {
                dialog.resultSent = true
                dialog.onResult.invoke(code)
            }
            v.showSuccess()
            // The dialog is dismissed one second after the success state is shown.
            delay(1000L)
            dialog.dismiss()
        } else {
            val numPad = v.numPad
            // On a wrong code, input is re-enabled and the dots show an error, while backspace
            // stays off.
            numPad.setEnabled(true)
            numPad.setBackspace(false)
            v.dotsView.showError()
            v.setEnabled(true)
        }
    }

    private suspend fun runPerps(activator: PerpsActivator, address: String, ignoreCache: Boolean) {
        // No matching wallet ends the task with no activation.
        activator.walletManager.store.findWallet(address) ?: return
        if (!ignoreCache) {
            // If the account fetch fails, activation is skipped. If ignoreCache is set, this check
            // is bypassed and activation runs whenever the wallet exists.
            val account = activator.accountsApi.fetchAccount(address).getOrNull() ?: return
            if (account.activated == true) {
                return
            }
        }
        activator.activate(address)
    }

    private suspend fun runSlide(scope: CoroutineScope, controller: AnimatedValueController2, show: Boolean) {
        if (show) {
            // The launched animation runs in parallel while this coroutine animates the slide.
            scope.launch(block = ValueAnimationCoroutine2(controller, null, 1.toByte()))
            val spec = AnimationSpecs.tweenOf(400, easing = MotionTokens.defaultEasing)
            controller.slide.animateTo(0.0f, spec)
        } else {
            val spec = AnimationSpecs.tweenOf(200)
            controller.fade.animateTo(0.0f, spec)
            // When hiding, the fade finishes over 200 ms before the slide jumps to 0.
            controller.slide.snapTo(0.0f)
        }
    }

    private suspend fun runAlpha(scope: CoroutineScope, animation: AlphaScaleAnimation, visible: Boolean) {
        if (!visible) {
            animation.alpha.animateTo(0.0f, AnimationSpecs.tweenOf(200))
        } else {
            // Translation, rotation and scale are set to their start values before the parallel
            // animations launch, so they all start from known values.
            animation.translation.snapTo(14.0f)
            animation.rotation.snapTo(-56.0f)
            animation.scale.snapTo(0.86f)
            val spec = AnimationSpecs.springOf(0.72f, 237.0f)
            scope.launch(block = AlphaScaleCoroutine(animation, null, 0.toByte()))
            scope.launch(block = AlphaScaleCoroutine(animation, null, 1.toByte()))
            scope.launch(block = TaggedSuspendLambda2(animation, spec, null, 9.toByte()))
            // Scale animates on this coroutine with the same spring passed to the third launched
            // task.
            animation.scale.animateTo(1.0f, spec)
        }
    }

    private suspend fun runBalance(option: ChartOptionsState?, helper: WalletBalanceHelper, force: Boolean): Any? {
        // A null option, or any option type other than the two handled, reaches the failure call
        // and returns null.
        if (option == null) {
            Unreachable.fail()
            return null
        }

        if (option !is CoinsChartOption) {
            if (option is BalanceChartOption) {
                // Balance options return a formatted string in the settings currency code, or null
                // when nothing loads.
                val balance = helper.load(BalanceLoadCoroutine(helper, option, null, 0.toByte())) as BalanceResult?
                return balance?.let {
                    CurrencyFormatter.format(helper.settings.currency.code, BigDecimal(it.amount()))
                }
            }
            Unreachable.fail()
            return null
        }

        // Coin options return the loaded coins converted to the option's currency, or null when
        // nothing loads.
        val coins = helper.load(CoinsLoadCoroutine(helper, option, force, null)) as Coins?
        return coins?.let {
            helper.convert(option.currency, it)
        }
    }
}
