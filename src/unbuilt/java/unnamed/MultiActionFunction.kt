/*
 * Bundles five untyped argument slots and a Byte tag into one no-argument function whose invoke
 * dispatches on the tag to one of twelve branches. Some branches act and return Unit: they call a
 * per-wallet API to send a message, apply a scroll, launch coroutines, unsubscribe from a relay
 * topic, set Compose state, or hand work to the main thread. Others build and return a value, such
 * as a commission, a Koin parameter holder, a ProposalEnv or the result of a pairing call. The
 * secondary constructors only reorder their arguments so that their String lands in field2. invoke
 * reads the slots fresh on every call, and the object keeps no other state.
 */
package unnamed

import com.walletconnect.android.internal.common.getScope
import com.walletconnect.android.pairing.engine.domain.PairingEngine
import com.walletconnect.android.pairing.model.PairingRpc
import com.walletconnect.foundation.common.model.SubscriptionId
import com.walletconnect.foundation.common.model.Topic
import com.walletconnect.foundation.network.model.RelayDTO
import com.peldevex.bus.core.contract.UtmParameters
import io.quarazo.models.EstimateGaslessCostRequest
import io.quarazo.models.SendMessageRequest
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.LayoutDirection
/**
 * A single Function0 shared by unrelated callbacks. tag picks the branch, and each branch casts
 * the five fields to its own types, so a mismatched tag and field set fails with
 * ClassCastException.
 */
public final class MultiActionFunction(
    @JvmField public val field0: Any?,
    @JvmField public val field1: Any?,
    @JvmField public val field2: Any?,
    @JvmField public val field3: Any?,
    @JvmField public val field4: Any?,
    @JvmField public val tag: Byte
) : Function0<Any?> {

    /**
     * These constructors differ only in where the String argument sits, and each one stores it in
     * field2.
     */
    public constructor(o: Any?, o2: Any?, o3: Any?, s: String, o4: Any?, b: Byte) : this(o, o2, s, o3, o4, b)

    /**
     * The other four arguments fill field0, field1, field3 and field4 in the order they are
     * passed. For example, (o, s, o2, o3, o4) gives field1 = o2 and field3 = o3.
     */
    public constructor(o: Any?, s: String, o2: Any?, o3: Any?, o4: Any?, b: Byte) : this(o, o2, s, o3, o4, b)

    public constructor(s: String, o: Any?, o2: Any?, o3: Any?, o4: Any?, b: Byte) : this(o, o2, s, o3, o4, b)

    /**
     * Every branch performs all of its casts before its first call. A mismatched slot therefore
     * throws before any request, launch or state change happens.
     */
    override fun invoke(): Any? {
        // tag is a Byte, so any value outside 0x00 to 0x0a, including a negative one, falls to the
        // else branch.
        when (tag.toInt()) {
            0x00 -> {
                val api: ApiClient = field0 as ApiClient
                val wallet: WalletKey = field1 as WalletKey
                val chainId: String = field2 as String
                val request: EstimateGaslessCostRequest = field3 as EstimateGaslessCostRequest
                val signature: AuthHeaders = field4 as AuthHeaders
                // Only the commission is kept from the response.
                val responseAuto = api.apiFor(wallet).estimateGaslessCost(chainId, request, signature.apiKey, signature.signature)
                return responseAuto.commission
            }
            0x01 -> {
                val api: ApiClient = field0 as ApiClient
                val wallet: WalletKey = field1 as WalletKey
                val chainId: String = field2 as String
                val label: String = field3 as String
                val signature: AuthHeaders = field4 as AuthHeaders
                // The sendMessage result is discarded, and the branch only reports completion
                // through Unit.
                api.apiFor(wallet).sendMessage(SendMessageRequest(chainId, label), signature.apiKey, signature.signature)
                return Unit
            }
            0x02 -> {
                val view: ScrollAwareView = field0 as ScrollAwareView
                val callback: Function0<Unit> = field1 as Function0<Unit>
                val flags: WindowFlagSet = field3 as WindowFlagSet
                // Slots are not read in argument order: name comes from field2 but is passed
                // third, after flags from field3.
                val name: String = field2 as String
                val detector: LayoutDirection = field4 as LayoutDirection
                view.applyScroll(callback, flags, name, detector)
                return Unit
            }
            0x03 -> {
                val dialog: Function0<Unit> = field0 as Function0<Unit>
                val callback: ArrayList<Function0<Unit>> = field1 as ArrayList<Function0<Unit>>
                val view: SessionApproveHandler = field3 as SessionApproveHandler
                val view2: String = field2 as String
                val adapter: ProposalVO = field4 as ProposalVO
                // The dialog callback runs before the coroutine is launched.
                dialog.invoke()
                // launch returns without waiting for the coroutine. invoke can therefore return
                // Unit while ProposalSuspendLambda is still running on the scope from getScope.
                getScope().launch(block = ProposalSuspendLambda(callback, view, view2, adapter, null, 1))
                return Unit
            }
            0x04 -> {
                // A null id is replaced by a generated one.
                val id: Long? = field0 as Long?
                val result: String = field1 as String
                val queryParams: String = field2 as String
                val store: BalanceRepository = field3 as BalanceRepository
                val callback: Function1<String, Unit> = field4 as Function1<String, Unit>
                // Topic is built from queryParams in field2 and SubscriptionId from result in
                // field1. These slots are the reverse of the order in which they are passed to
                // Params.
                val request = RelayDTO.Unsubscribe.Request(id ?: HexCodec.generateId(),
                                         params = RelayDTO.Unsubscribe.Request.Params(Topic(queryParams), SubscriptionId(result)))
                // The TimeoutRetryLambda coroutine is launched with request.a, the store and the
                // callback before unsubscribeRequest is called. launch does not block, so the
                // request goes out straight after.
                AppCoroutineScope.scope.launch(block = TimeoutRetryLambda(0x04, request.a, store, null, callback))
                store.relayService.unsubscribeRequest(request)
                return Unit
            }
            0x05 -> {
                val flngVerified: Boolean? = field0 as Boolean?
                val verified: FeeInfo? = field1 as FeeInfo?
                val onSnackbar: Function0<Unit> = field2 as Function0<Unit>
                val requested: MutableState<Boolean?> = field3 as MutableState<Boolean?>
                val checksPausedDialog: MutableState<Boolean?> = field4 as MutableState<Boolean?>
                // A true flngVerified takes priority over a non-null verified. A null flngVerified
                // counts as not verified, and the snackbar shows only when neither check applies.
                if (flngVerified == true) {
                    requested.setValue(true)
                } else if (verified != null) {
                    // Example: with flngVerified null and verified non-null, only
                    // checksPausedDialog becomes true and the snackbar is not shown.
                    checksPausedDialog.setValue(true)
                } else {
                    onSnackbar.invoke()
                }
                return Unit
            }
            0x06 -> {
                val name: String = field2 as String
                val cta: BuyCrypto = field0 as BuyCrypto
                val account: Account5 = field1 as Account5
                val utm: UtmParameters = field3 as UtmParameters
                val viewModel: BuyCryptoViewModel = field4 as BuyCryptoViewModel
                // The order of values given to parametersOf must match the order in which the
                // receiving Koin definition reads them.
                return parametersOf(CryptoParams(name, cta.assetId, cta.preferredCurrency, account, utm), viewModel)
            }
            0x07 -> {
                val name: String = field2 as String
                val mode: RampMode = field0 as RampMode
                val account: Account5 = field1 as Account5
                val parameters: UtmParameters = field3 as UtmParameters
                val screen: RampScreen = field4 as RampScreen
                // Unlike 0x06 and 0x08, the five values go to parametersOf individually rather
                // than wrapped. name comes first even though it is read from field2.
                return parametersOf(name, mode, account, parameters, screen)
            }
            0x08 -> {
                val name: String = field2 as String
                val account: Account5 = field0 as Account5
                val utm: UtmParameters = field1 as UtmParameters
                val viewModel: BuyCryptoViewModel = field3 as BuyCryptoViewModel
                val extra: ExtraParameter = field4 as ExtraParameter
                // Only name, account and utm are wrapped in WalletParams. viewModel and extra
                // follow as separate parameters, in that order.
                return parametersOf(WalletParams(name, account, utm), viewModel, extra)
            }
            0x09 -> {
                val engine: PairingEngine = field0 as PairingEngine
                val ping: PairingRpc.PairingPing = field1 as PairingRpc.PairingPing
                val onError: Function1<Any?, Unit> = field3 as Function1<Any?, Unit>
                val topic: String = field2 as String
                val onSuccess: Function1<Any?, Unit> = field4 as Function1<Any?, Unit>
                // The value of this call is returned unchanged as the result of invoke.
                return PairingEngine.d(engine, ping, onError, topic, onSuccess)
            }
            0x0a -> {
                val context: AssetRepository = field0 as AssetRepository
                val router: HleValue = field1 as HleValue
                val onMintStatusChanged: String = field2 as String
                val exception: SefValue = field3 as SefValue
                val nickname: String = field4 as String
                // ProposalEnv takes onMintStatusChanged from field2 as its second argument and
                // router from field1 as its third, so its argument order differs from the slot
                // order.
                return ProposalEnv(context, onMintStatusChanged, router, exception, nickname)
            }
            else -> {
                val read: ReferenceTracker = field0 as ReferenceTracker
                val data: ReferenceKey = field1 as ReferenceKey
                val funcName: ReferenceState = field3 as ReferenceState
                val pos: SessionState = field4 as SessionState
                // field2 is passed uncast. When findEntry returns null, the branch returns Unit
                // without scheduling anything.
                val candidate = read.findEntry(data, field2)
                    ?: return Unit
                val mgr = read.configHolder
                // The action is not run here. It is wrapped with mgr and candidate, read, funcName
                // and pos, then given to configHolder's runOnMainThread, while invoke itself
                // returns Unit.
                mgr.runOnMainThread(DispatchFunction0(mgr, ActionLambda6(candidate, read, funcName, pos, 0), 7))
                return Unit
            }
        }
    }
}
