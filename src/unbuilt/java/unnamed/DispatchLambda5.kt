/*
 * Runs one of eleven callback bodies chosen by kind, casting its three slots to the values that
 * body captured. The bodies build a ramp session state, load a descriptor, resolve a Java generic
 * supertype, build a storage value, resolve Koin view models for three fragments, forward values
 * to callbacks and finish a portfolio refresh. Every slot must hold the type its kind expects, or
 * the cast throws ClassCastException.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.deposit.multicoin.screens.moonpay.MoonPayPaymentFragment
import com.peldevex.wallet.features.ledger.pairing.LedgerPairingFragment
import com.peldevex.wallet.features.ledger.wallet.LedgerWalletFragment
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref

/**
 * Shared carrier for several lambdas: [kind] selects the body, the three slots hold its captures.
 */
class DispatchLambda5(val first: Any?, val second: Any?, val third: Any?, val kind: Byte) : () -> Any? {
    /**
     * Any kind outside 0 to 9, including negative bytes, runs the else body.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            val viewModel = first as RampSessionViewModel
            val params = viewModel.params
            // The selection is null when the third slot holds null; trackView is passed as a bound
            // reference.
            RampSessionState(
                params.gateway, viewModel.account, params.mode, second as String, params.options,
                (third as ViewState2?)?.selection, viewModel::trackView,
            )
        }
        // The settings come from the container reached through the scope's parent component.
        1 -> (first as DescriptorInfo).load((second as ByteArrayInputStream), (((third as ComponentScope).parent.component as ComponentContainer).settings))
        2 -> {
            val typeRef = first as KotlinTypeRef
            val owner = second as TypeOwner
            val classRef = third as ClassRef
            val declaration = typeRef.typeConstructor().declaration()
            var type: Type? = null
            if (declaration is ClassDeclaration) {
                val superClass = toJavaClass(declaration)
                    ?: throw ReflectionError("Unsupported superclass of $owner: $declaration")
                val jClass = classRef.jClass
                // A direct superclass match uses genericSuperclass; otherwise the interface's
                // position in interfaces picks the same entry from genericInterfaces, since Java
                // lists both in declaration order.
                if (jClass.superclass == superClass) {
                    type = jClass.genericSuperclass
                } else {
                    val interfaces = jClass.interfaces
                    val index = interfaces.indexOf(superClass)
                    if (index < 0) {
                        throw ReflectionError("No superclass of $owner in Java reflection for $declaration")
                    }
                    type = jClass.genericInterfaces[index]
                }
            } else {
                failUnsupported(declaration, "Supertype not a class: ")
            }
            type
        }
        3 -> {
            val owner = first as StateHolder3Owner
            val comparator = second as SnowflakeComparator
            val holder = third as Ref.ObjectRef<Any?>
            // The value is built on the storage manager with a DispatchFunction5 that holds the
            // owner, the comparator and the shared Ref cell.
            LazyStorageValue((owner.components.source as StorageComponents).storageManager, DispatchFunction5(owner, comparator, holder))
        }
        4 -> {
            val fragment: Fragment = first as LedgerPairingFragment
            val ownerProducer = second as DispatchFunction4
            val parameters = third as LedgerPairingParams
            // Cases 4 to 6 share this shape: the view model store comes from the fragment behind
            // ownerProducer, while the extras and Koin scope come from the fragment in the first
            // slot.
            val viewModelStore = (ownerProducer.target as LedgerPairingFragment).viewModelStore
            val extras = fragment.defaultViewModelCreationExtras
            val koinScope = fragment.getKoinScope()
            resolveViewModel(LedgerViewModel::class, viewModelStore, extras = extras, qualifier = null, scope = koinScope, parameters = parameters)
        }
        5 -> {
            val fragment: Fragment = first as LedgerWalletFragment
            val ownerProducer = second as DispatchFunction4
            val parameters = third as LedgerWalletParams
            val viewModelStore = (ownerProducer.target as LedgerWalletFragment).viewModelStore
            val extras = fragment.defaultViewModelCreationExtras
            val koinScope = fragment.getKoinScope()
            resolveViewModel(LedgerViewModel2::class, viewModelStore, extras = extras, qualifier = null, scope = koinScope, parameters = parameters)
        }
        6 -> {
            val fragment: Fragment = first as MoonPayPaymentFragment
            val ownerProducer = second as DispatchFunction4
            val parameters = third as MoonPayFragmentAction
            val viewModelStore = (ownerProducer.target as MoonPayPaymentFragment).viewModelStore
            val extras = fragment.defaultViewModelCreationExtras
            val koinScope = fragment.getKoinScope()
            resolveViewModel(MoonPayPaymentViewModel::class, viewModelStore, extras = extras, qualifier = null, scope = koinScope, parameters = parameters)
        }
        // The callback receives the value before the completion lambda runs; case 8 does the same
        // with the wrapped value.
        7 -> {
            (first as (WalletCurrency) -> Unit)(second as WalletCurrency)
            (third as () -> Unit)()
            Unit
        }
        8 -> {
            (first as (Any?) -> Unit)((second as WrappedValue).value)
            (third as () -> Unit)()
            Unit
        }
        9 -> {
            val setViewViewState = (first as RefreshViewState)
            val swCycle = (second as String)
            val key = (third as String)
            val setViewState2 = setViewViewState.activeRequest.value
            // inProgress is cleared only when the finished id and tag match the active request, so
            // an older request finishing leaves a newer one's progress flag set; pendingAction and
            // the refresher are updated either way.
            if ((setViewState2 != null) &&
                ((setViewState2.id == swCycle) &&
                (setViewState2.tag == key))) {
                setViewViewState.inProgress.value = false
            }
            setViewViewState.pendingAction = null
            val refresher = setViewViewState.refresher
            refresher.onLoadFinished(CacheSource.Fresh, ReferenceKey.Portfolio, null)
            Unit
        }
        else -> {
            (first as (StateChanged3) -> Unit)(second as StateChanged3)
            (third as LaunchGuard).launch()
            Unit
        }
    }
}
