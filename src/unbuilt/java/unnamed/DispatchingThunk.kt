/*
 * A single no-argument callback whose kind byte selects a behaviour, with byte values 0 to 9 plus
 * a fallback. Each branch casts receiver and argument to the types it needs, so a mismatched pair
 * fails with a ClassCastException. The behaviours are toggling or adding IDs in a selection state,
 * forwarding item clicks, building a feed paging source, setting a flag and updating a trade
 * cache, resolving view models through Koin, substituting a constructor's types, and resolving a
 * transfer entry.
 */
package unnamed
import kotlin.jvm.internal.Ref

import com.peldevex.portfolio.screens.list.WalletsListFragment
import com.peldevex.trading.screens.shelves.ShelvesFragment
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel

import androidx.compose.runtime.MutableState
class DispatchingThunk(
	val receiver: Any?,
	private val argument: Any?,
	val kind: Byte,
) : () -> Any? {
	override fun invoke(): Any? {
		return when (kind) {
			0.toByte() -> {
				val selection = argument as MutableState<Set<Any?>>
				val code = (receiver as HeaderItem).id
				// Toggles membership: the header id is removed if present, otherwise added. A new
				// set is always assigned, so the state registers the change.
				selection.value = if (selection.value.contains(code)) SetUtil.minus(selection.value, code)
				else SetUtil.plus(selection.value, code)
				Unit
			}
			1.toByte() -> {
				(receiver as ReceiveTokensViewModel).onNetworkSelected((argument as ReceiveAccountItem).account)
				Unit
			}
			2.toByte() -> {
				val source = receiver as FeedSourceFactory
				val repository = source.repository
				val request = argument as SearchRequest
				// Maps the network id to a known blockchain's name. An unknown id or a missing
				// network gives null.
				val blockchainName = request.network
					?.id?.let { name -> BlockchainUtils.find(name)?.name }
				FeedPagingSource(repository, request.query, request.filter,
					request.sort, blockchainName, request.perps, request.currency, request.verifiedOnly,
					ItemSpec(source, request, 8)
				)
			}
			3.toByte() -> {
				(receiver as Ref.BooleanRef).element = true
				val vm = argument as TradeViewModel
				vm.cacheController.update(ReferenceKey.Trade, null)
				Unit
			}
			4.toByte() -> {
				val fragment = receiver as ShelvesFragment
				val owner = (argument as ScopedValueSupplier).target
				// The view model is stored in the owner's ViewModelStore but created with this
				// fragment's creation extras and Koin scope.
				resolveViewModel(TradeViewModel::class,
					(owner as ShelvesFragment).viewModelStore,
					null,
					fragment.defaultViewModelCreationExtras,
					null,
					fragment.getKoinScope(),
					null
				)
			}
			5.toByte() -> {
				(receiver as (MarketItem) -> Unit).invoke(argument as MarketItem)
			}
			6.toByte() -> {
				val selection = argument as MutableState<Set<Any?>>
				val existing = selection.value
				// Adds only. Unlike kind 0, it never removes an id that is already present.
				selection.value = SetUtil.plus(existing, (receiver as MarketItem).asset.id)
				Unit
			}
			7.toByte() -> {
				(receiver as (ShelvesRaffleCellItem) -> Unit).invoke(argument as ShelvesRaffleCellItem)
			}
			8.toByte() -> {
				val self = receiver as ConstructorImpl
				val newOwner = argument as ConstructorDescriptor
				val supertype = self.supertype
				val original = self.original
				val mask = newOwner.kind()
				// A zero kind mask throws. Any other value becomes the new constructor's kind.
				val newKind = if (mask == 0) throw NullPointerException() else mask
				val substituted = ConstructorImpl(supertype = supertype,
					original = original, newOwner = newOwner, source = self,
					annotations = newOwner.annotations, kind = newKind, constants = original.constants())
				// A substitutor exists only when the original has a type source. Without one, this
				// branch yields null instead of the new constructor.
				val substitutor = if (original.typeSource() == null) null
				else TypeSubstitutor.d(original.expandedTypeSource())
				substitutor?.let {
					// The extension receiver and value parameters are rewritten through the
					// substitutor. Type parameters, context receivers and the return type are
					// passed unchanged.
					val resolvedInitializer = newOwner.extensionReceiverParameter?.substitute(substitutor)
					substituted.initialize(null, resolvedInitializer,
						newOwner.valueParameters.map { it.substitute(substitutor) },
						original.typeParameters(), self.contextReceiverParameters(), self.returnType,
						Modality.FINAL, original.visibility
					)
					substituted
				}
			}
			9.toByte() -> {
				val owner = receiver as TransferOwner
				val recipient = argument as TransferEntry
				val transport = owner.transport
				// The transport's container must be a ComponentContainer. Its registry resolves
				// the entry using the transport's options.
				val shouldExclude = transport.container as ComponentContainer
				shouldExclude.registry.resolve(recipient, transport.options as TransferOptions)
			}
			else -> {
				// Every kind byte not matched above, not only 10, resolves a SubscriptionViewModel
				// the same way kind 4 resolves a TradeViewModel.
				val fragment = receiver as WalletsListFragment
				val owner = (argument as ScopedValueSupplier).target
				resolveViewModel(SubscriptionViewModel::class,
					(owner as WalletsListFragment).viewModelStore,
					null,
					(fragment).defaultViewModelCreationExtras,
					null,
					(fragment).getKoinScope(),
					null
				)
			}
		}
	}
}
