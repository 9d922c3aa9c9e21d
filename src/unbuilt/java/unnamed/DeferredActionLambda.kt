/*
 * Bundles many small deferred actions into one zero-argument function object. invoke switches on
 * kind and casts receiver and argument to the types that branch expects, so whoever builds an
 * instance must pair each kind with matching values or the call throws ClassCastException.
 * Side-effect branches return Unit, while the others return a value such as a regex match, a
 * filtered list, Koin parameters or a built descriptor. Kind 24 reschedules itself on a Handler by
 * wrapping a new instance with the same receiver and argument.
 */
package unnamed
import kotlinx.serialization.descriptors.SerialDescriptor

import android.content.Intent
import android.os.Handler
import android.os.SystemClock
import androidx.recyclerview.widget.RecyclerView
import com.walletconnect.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor
import com.walletconnect.android.internal.common.model.WCRequest
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.deposit.screens.method.RampAsset
import com.peldevex.tonkeeper.manager.apk.APKManager
import com.peldevex.tonkeeper.ui.screen.battery.recharge.list.Item
import com.peldevex.tonkeeper.ui.screen.battery.recharge.list.holder.PromoHolder
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import com.peldevex.tonkeeper.ui.screen.root.RootViewModel
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.regex.Matcher
import kotlin.text.Regex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.instance.ResolutionContext
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import uikit.base.BaseFragment
import androidx.compose.runtime.MutableState

class DeferredActionLambda(val receiver: Any?, val argument: Any?, val kind: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> PromoHolder.onPromoClick(receiver as PromoHolder, argument as Item.Promo)
        7 -> parametersOf(receiver as String, argument as String)
        1 -> { ClipboardHelper.copy(receiver as ClipboardHelper, (argument as CopyItem).text); Unit }
        // Runs the receiver callback first, then hands a fixed swap URI to the argument callback.
        6 -> { (receiver as () -> Unit).invoke(); (argument as (String) -> Unit).invoke("tonkeeper://swap"); Unit }
        16 -> {
            val r = receiver as Regex
            val inp = argument as CharSequence
            val m: Matcher = r.nativePattern.matcher(inp)
            // Searches from index 0 and wraps the matcher together with the original input;
            // returns null when nothing matches.
            if (m.find(0)) RegexMatchResult(m, inp) else null
        }
        27 -> { (receiver as (CryptoNetworkInfo) -> Unit).invoke(argument as CryptoNetworkInfo); Unit }
        8 -> {
            val r = receiver as RampPaymentData
            val function = argument as (Any?) -> Unit
            val selected = r.getSelectedProvider()
            // No callback runs when no provider is selected, but the branch still returns Unit.
            if (selected != null) function.invoke(selected)
            Unit
        }
        26 -> {
            val s = ((receiver as MutableState<*>).value as String).trim().toString()
            var iterable: Iterable<Any?> = argument as List<Any?>
            // keeps only the currencies matching the trimmed query
            if (s.length != 0) {
                val list = ArrayList<Any?>()
                for (o in iterable) {
                    if ((o as WalletCurrency).matches(s)) list.add(o)
                }
                iterable = list
            }
            iterable
        }
        // Kinds 2 and 3 share this path and differ only in where the text comes from; the extra is
        // put on the holder's own intent, so each share overwrites the previous text.
        2 -> { val i = receiver as ShareIntentHolder; val t = argument as String; val intent = i.shareIntent
            intent.putExtra("android.intent.extra.TEXT", t)
            i.activity.run { startActivity(Intent.createChooser(intent, getString(2131953398))) }; Unit }
        4 -> { ClipboardHelper.copy(receiver as ClipboardHelper, (argument as QrAssetData).content); Unit }
        3 -> { val i = receiver as ShareIntentHolder; val t = (argument as QrAssetData).content; val intent = i.shareIntent
            intent.putExtra("android.intent.extra.TEXT", t)
            i.activity.run { startActivity(Intent.createChooser(intent, getString(2131953398))) }; Unit }
        14 -> {
            val m = receiver as ObjectMap
            val sc = argument as ManagedSession
            val elements = m.elements
            val metadata = m.metadata
            // Metadata holds one 64-bit word per group of eight slots; with fewer than two words
            // lastIndex is negative and nothing is dispatched.
            val lastIndex = metadata.size - 2
            // walks the occupied slots recorded in the packed metadata words
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = metadata[i]
                    // A group is skipped only when each of its eight bytes has the high bit set
                    // and the low bit clear; any other byte makes the group worth scanning.
                    if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        // For i below lastIndex the shifted sign bit is 0, giving 8; at i ==
                        // lastIndex, ~0 is -1, giving 7. With three words lastIndex is 1: group 0
                        // scans elements 0..7 and group 1 scans elements 8..14.
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            // A byte under 128 marks an occupied slot; its element index is the
                            // group number times 8 plus the byte position.
                            if ((slot and 0xffL) < 128L) {
                                sc.dispatch(elements[(i shl 3) + j])
                            }
                            slot = slot shr 8
                        }
                        // A count below 8 only occurs on the last group, so the walk ends there.
                        if (count != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
            Unit
        }
        9 -> { (receiver as (Any?) -> Unit).invoke((argument as SelectionItem).getModel().entry.key); Unit }
        23 -> ScopedInstanceFactory.b(receiver as ScopedInstanceFactory, argument as Scope)
        22 -> ScopedInstanceFactory.a(receiver as ScopedInstanceFactory, argument as ResolutionContext)
        20 -> RootViewModel.applyToActivity(receiver as WeakReference<*>, argument as RootViewModel)
        28 -> {
            val state = receiver as MutableState<*>
            var list: ArrayList<*> = argument as ArrayList<*>
            // keeps the rows whose title or symbol contains the query
            if (!(state.value as CharSequence).isBlank()) {
                val filtered = ArrayList<Any?>()
                for (o in list) {
                    val row = o as TokenRow
                    // The match ignores case, and a row is kept if either its title or its symbol
                    // contains the untrimmed query.
                    if (!row.token.getTitle().contains(state.value as CharSequence, true)
                        && !row.token.asset.info.symbol.contains(state.value as CharSequence, true)) {
                        continue
                    }
                    filtered.add(o)
                }
                list = filtered
            }
            list
        }
        5 -> { (receiver as (PickerEntry) -> Unit).invoke(argument as PickerEntry); Unit }
        24 -> { val t = receiver as ReferenceTracker; val e = argument as ReferenceEntry
            // Acts only if the tracker still maps the key to this exact entry; an entry that was
            // replaced or removed is ignored.
            if (t.entries[e.key] === e) { val el = SystemClock.uptimeMillis() - e.startedAt
                // Paused time is the stored pausedDuration plus, while still paused, the time
                // since pausedAt. For example, 20000 ms elapsed with 5000 ms paused gives 15000 ms
                // active.
                val p = e.pause?.let { (it.pausedAt?.let { since -> SystemClock.uptimeMillis() - since.toLong() } ?: 0L) + it.pausedDuration } ?: 0L
                // At 30000 active ms or more the entry finishes as Timeout; otherwise the same
                // check is posted again for the remaining time, so 15000 ms active reschedules in
                // 15000 ms.
                if (el - p >= 30000L) t.finish(e, ReferenceState.Timeout, null)
                else (t.handlerHolder.handler as Handler).postDelayed(LambdaRunnable(DeferredActionLambda(t, e, 24.toByte()), 4.toByte()), 30000L - (el - p)) }; Unit }
        18 -> RootActivity.handleFragmentChanged(receiver as RootActivity, argument as BaseFragment)
        19 -> RootViewModel.showUpdate(receiver as RootViewModel, argument as APKManager.Status.UpdateAvailable)
        15 -> { val r = receiver as RecyclerView; r.m4?.remove(argument as ItemListener); Unit }
        17 -> RelayJsonRpcInteractor.w(receiver as (Any?) -> Unit, argument as WCRequest)
        11 -> { (receiver as (Any?) -> Unit).invoke((argument as OptionHolder).value); Unit }
        13 -> {
            val h = receiver as ContextHolder
            val card = argument as CopyItem
            // The selection is cleared before the background job is launched.
            h.selection.value = null
            h.bgScope.launch(block = ItemActionLambda(h, card, null, 6.toByte()) as suspend CoroutineScope.() -> Unit); Unit
        }
        12 -> { (receiver as (RampAsset) -> Unit).invoke(argument as RampAsset); Unit }
        21 -> { val v = receiver as ToggleTarget; val e = argument as MutableState<*>
            // Sets the target to the opposite of the state's current Boolean.
            v.setChecked(!(e.value as Boolean)); Unit }
        10 -> { (receiver as (OptionEntry) -> Unit).invoke(argument as OptionEntry); Unit }
        25 -> { val s = receiver as String; val p = argument as DescriptorSource
            DescriptorFactory.build(s, InstanceHolder.defaultKind, arrayOf<SerialDescriptor>(), ElementsBuilder(p, 0.toByte())) }
        else -> { (receiver as TextStateHolder).result = ComposeTextUtils.compute(argument as TextSource, TextConfig.DEFAULT_CONFIG); Unit }
    }
}
