/*
 * Pairs a target object with a one-byte action code to make a no-argument function. Calling it
 * casts the target to the type that code expects, runs that single action and returns its result,
 * or Unit for actions run only for their effects. The code is fixed at construction. A target that
 * does not match its code fails only when invoke runs, with a ClassCastException. Codes 0 to 28
 * have their own branches, and any other byte falls to the else branch.
 */
package unnamed

import android.app.Activity
import android.hardware.camera2.CameraCharacteristics
import android.util.Range

import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk

import com.peldevex.portfolio.screens.manage.AccountsManageFragment
import com.peldevex.tonkeeper.manager.apk.APKManager
import com.peldevex.tonkeeper.ui.screen.init.step.BackupStartScreen
import com.peldevex.tonkeeper.ui.screen.send.contacts.add.AddContactScreen
import com.peldevex.tonkeeper.ui.screen.settings.apps.AppsScreen
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.ApkHolder
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.BalanceHolder
import com.peldevex.tonkeeper.worker.ApkDownloadWorker
import com.peldevex.trading.AssetsFragment
import com.peldevex.wallet.api.entity.AppVersion
import com.peldevex.wallet.data.dapps.entities.AppConnectEntity

import kotlin.time.AbstractLongTimeSource

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel

import org.koin.core.Koin
import org.koin.core.parameter.parametersOf
import androidx.compose.runtime.MutableState

/**
 * kind selects the branch in invoke; target is held untyped and is cast only inside that branch.
 */
class DispatchAction2(
    val target: Any?,
    val kind: Byte,
) : () -> Any? {
    /**
     * Fixes the code to ACTION_F so invoke reads the target's fps ranges; the quirk argument is
     * accepted but not stored.
     */
    constructor(target: CameraMetadataProvider, quirk: AeFpsRangeLegacyQuirk) : this(target, ACTION_F)

    /**
     * Branches that only cause side effects end with Unit, so the function returns Unit rather
     * than whatever the last call returned.
     */
    override fun invoke(): Any? = when (kind) {
        ACTION_INVOKE -> APKManager.lazyValue(target as APKManager)
        ACTION_A -> (target as AbstractLongTimeSource).b()
        ACTION_B -> {
            (target as AccountsManageFragment).finish()
            Unit
        }

        ACTION_C -> {
            val model = target as AssetsScreenModel
            val settings = model.settings
            // Toggles the hide-dust setting: the new value is written to preferences, then to the
            // in-memory field, then emitted on the flow, and the model is refreshed last.
            val current = settings.hideDustAssets
            val newValue = !current
            if (newValue != current) {
                PreferencesUtils.putBoolean(settings.prefs, "hide_dust_assets", newValue)
                settings.hideDustAssets = newValue
                settings.hideDustAssetsFlow.tryEmit(newValue)
            }
            model.refresh()
            Unit
        }

        ACTION_D -> {
            val holder = target as PendingJobHolder
            // The safe call skips a null job; clearing the field afterwards means later readers
            // see no pending job.
            holder.pendingJob?.cancel()
            holder.pendingJob = null
            Unit
        }

        ACTION_E -> AddContactScreen.lazyValue(target as AddContactScreen)
        ACTION_F -> {
            // Picks the 30 fps range with the lowest minimum, scaling values reported in thousands
            ((target as CameraCharacteristicsProvider).getCharacteristic(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES) as Array<Range<Int>>?)?.let { ranges ->
                ranges
                    .map { range ->
                        val upper = if (range.upper >= 1000) range.upper / 1000 else range.upper
                        // Example: ranges (15000,30000), (30,30), (24,60) become (15,30), (30,30),
                        // (24,60); the filter keeps the first two and the lowest minimum gives
                        // (15,30). The result is null when the characteristic is absent or no
                        // range tops out at 30.
                        val lower = if (range.lower >= 1000) range.lower / 1000 else range.lower
                        Range(lower, upper)
                    }
                    .filter {
                        it.upper == 30
                    }
                    .minByOrNull {
                        it.lower
                    }
            }
        }

        ACTION_G -> {
            (target as DensityConverter).dpToPx(125f)
        }

        ACTION_H -> {
            (target as ScopedHolder).scope.cancel()
            Unit
        }

        ACTION_I -> {
            ComponentActions.dispose(target as DisposableComponent)
            Unit
        }

        ACTION_J -> (target as ValueProvider).provide()
        ACTION_K -> Unit
        ACTION_L -> ApkDownloadWorker.lazyValue(target as ApkDownloadWorker)
        ACTION_M -> ApkHolder.lazyValue(target as ApkHolder)
        // Resolves the manifest url of the connected app entry.
        ACTION_N -> AppUrlResolver.resolve((target as AppConnectEntity).manifest.url)

        ACTION_O -> {
            (target as Koin).get<WalletRepository5>()
        }

        ACTION_P -> {
            // Removes the dots and parses what remains, for example "2.14.3" becomes "2143" and
            // then 2143; any other non-digit character makes the parse fail, and the result is 0.
            val valueStr = (target as AppVersion).versionName.replace(".", "")
            valueStr.toIntOrNull() ?: 0
        }

        ACTION_Q -> AppsScreen.lazyValue(target as AppsScreen)
        ACTION_R -> ArrayWrapper.wrap(target as Array<Any?>)

        ACTION_S -> {
            (target as AssetsFragment).finish()
            Unit
        }

        ACTION_T -> {
            (target as ActionScreenModel).sendAction(CloseAction)
            Unit
        }

        ACTION_U -> androidx.compose.runtime.mutableStateOf(target as ComposeStateSource)
        ACTION_V -> {
            val model = target as CheckWordsModel
            val events = model.events
            val questions = model.questions
            // True only if every question has a selected index and the option at that index equals
            // the answer; with no questions, all() returns true and the pass event is sent.
            val allCorrect = questions.indices.all { index ->
                val selected = model.selectedAnswers[index]
                selected != null &&
                    (questions[index] as CheckQuestion).options[selected] == (questions[index] as CheckQuestion).answer
            }
            // On failure the error state is set before the failure event is sent; trySend does not
            // suspend, so invoke stays non-suspending.
            if (allCorrect) {
                (events.channel as Channel<Any>).trySend(CheckPassedEvent)
            } else {
                (model.hasError as MutableState<Any?>).value = true
                (events.channel as Channel<Any>).trySend(CheckFailedEvent)
            }
            Unit
        }

        // Wraps the screen arguments as Koin injection parameters.
        ACTION_W -> parametersOf(target as ScreenArguments)
        ACTION_X -> BackupStartScreen.lazyValue(target as BackupStartScreen)
        ACTION_Y -> {
            // The stored config never has the expected type here
            (target as ConfigHolder).config!!
            throw ClassCastException()
        }

        ACTION_Z -> {
            val layered = target as LayeredStyle
            val empty = StyleSpec.EMPTY
            // Folds each optional layer's spec onto the base spec in a fixed order: background,
            // border, shape, padding, text, then effect; an absent layer contributes
            // StyleSpec.EMPTY.
            var spec = layered.base.spec.merge(layered.background?.spec ?: StyleSpec.EMPTY) as StyleSpec
            spec = spec.merge(layered.border?.spec ?: StyleSpec.EMPTY) as StyleSpec
            spec = spec.merge(empty) as StyleSpec
            spec = spec.merge(layered.shape?.spec ?: empty) as StyleSpec
            spec = spec.merge(layered.padding?.spec ?: empty) as StyleSpec
            spec = spec.merge(layered.text?.spec ?: empty) as StyleSpec
            spec = spec.merge(layered.effect?.spec ?: empty) as StyleSpec
            spec.merge(empty) as StyleSpec
        }

        PLATFORM_COMMIT_DATA -> BalanceHolder.lazyValue(target as BalanceHolder)

        ACTION_01 -> {
            val layoutController = target as LayoutController
            // When locked, nothing happens; otherwise a showing popup is dismissed, and if none is
            // showing, showPopup is called.
            if (!layoutController.isLocked) {
                if (layoutController.popup?.isShowing == true) {
                    layoutController.popup?.dismiss()
                } else {
                    layoutController.showPopup()
                }
            }
            Unit
        }

        else -> {
            // Reached by any byte without its own branch, including negative values and values
            // above 28; it builds an insets controller from the activity's window and decor view.
            val activity: Activity = target as FragmentResultHandler
            InsetsController(activity.window, activity.window.decorView)
        }
    }
}

/**
 * Codes run consecutively from 0 to 28, and each one must match a branch in invoke.
 */
private const val ACTION_INVOKE: Byte = 0
private const val ACTION_A: Byte = 1
private const val ACTION_B: Byte = 2
private const val ACTION_C: Byte = 3
private const val ACTION_D: Byte = 4
private const val ACTION_E: Byte = 5
private const val ACTION_F: Byte = 6
private const val ACTION_G: Byte = 7
private const val ACTION_H: Byte = 8
private const val ACTION_I: Byte = 9
private const val ACTION_J: Byte = 10
private const val ACTION_K: Byte = 11
private const val ACTION_L: Byte = 12
private const val ACTION_M: Byte = 13
private const val ACTION_N: Byte = 14
private const val ACTION_O: Byte = 15
private const val ACTION_P: Byte = 16
private const val ACTION_Q: Byte = 17
private const val ACTION_R: Byte = 18
private const val ACTION_S: Byte = 19
private const val ACTION_T: Byte = 20
private const val ACTION_U: Byte = 21
private const val ACTION_V: Byte = 22
private const val ACTION_W: Byte = 23
private const val ACTION_X: Byte = 24
private const val ACTION_Y: Byte = 25
private const val ACTION_Z: Byte = 26
private const val PLATFORM_COMMIT_DATA: Byte = 27
private const val ACTION_01: Byte = 28
