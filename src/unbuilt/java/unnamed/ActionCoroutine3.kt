/*
 * Runs one of several suspend actions picked by variant, each branch casting the untyped target,
 * first, second and third slots to the types it expects and consulting flag. The secondary
 * constructors fill those slots for variant 0 or 5, or leave target null, and only variant 5 reads
 * the invocation argument.
 */
package unnamed

import androidx.compose.runtime.MutableState
import io.garvora.models.Wallet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

// Suspend block shared by several call sites; variant selects which one runs.
class ActionCoroutine3(
	val variant: Byte,
	val flag: Boolean,
	val target: Any?,
	val first: Any?,
	val second: Any?,
	val third: Any?,
) : suspend (Any?) -> Any? {
	/**
	 * Fills the slots for variant 0: the amount field goes to target, the dismissible to first,
	 * the action target to second and the callback to third.
	 */
	constructor(
		amountField: BuyCryptoAmountField,
		dismissible: Dismissible?,
		flag: Boolean,
		actionTarget: ActionTarget,
		onDone: () -> Unit,
	) : this(0, flag, amountField, dismissible, actionTarget, onDone)

	/**
	 * Leaves target null; of the branches, only 4, 6 and the fallback read nothing but first,
	 * second and third.
	 */
	constructor(variant: Byte, first: Any?, second: Any?, third: Any?, flag: Boolean) :
		this(variant, flag, null, first, second, third)

	/**
	 * Builds variant 5 with flag false; the Boolean handed to send comes from the invocation
	 * argument instead.
	 */
	constructor(api: ApiRequests, first: String?, second: String?, third: String?) :
		this(5, false, api, first, second, third)

	@Suppress("UNCHECKED_CAST")
	override suspend fun invoke(argument: Any?): Any? {
		return when (variant.toInt()) {
			0 -> {
				// An inactive field only dismisses first, if non-null; an active field runs
				// second's trigger and then the callback, but only when flag is set and only after
				// waiting actionDelay.
				if (!(target as BuyCryptoAmountField).isActive) {
					(first as Dismissible?)?.dismiss()
				} else if (flag) {
					delay(actionDelay)
					(second as ActionTarget).trigger()
					(third as () -> Unit).invoke()
				}
				Unit
			}
			1 -> {
				// Returns null without handling when flag is off, target reports busy, or no
				// request is given; the busy check is never reached when flag is off.
				if (!flag || (target as BusyFlag).isBusy()) return null
				val request = first as SendRequest? ?: return null
				(second as EmergencyWithdrawConfirmed2).handle(third as SendContext, request)
			}
			2 -> {
				// Unlike variant 1 there is no busy check, and the text in third may be null.
				if (!flag) return null
				(target as EmergencyWithdrawConfirmed2).handleWithText(
					first as SendContext,
					second as SendRequest,
					third as String?,
				)
			}
			3 -> {
				val cell = target as StateCell
				// Proceeds only when flag, the Boolean state in second and canProceed all hold,
				// resetting the task index to 0 before running the callback held in third;
				// otherwise the cell is settled.
				if (flag && (second as MutableState<Boolean>).value && cell.canProceed()) {
					(first as SyncTask).setIndex(0)
					(third as MutableState<() -> Unit>).value.invoke()
				} else {
					cell.settle()
				}
				Unit
			}
			4 -> {
				val repository = first as WalletRepository3
				val address = second as String?
				val network = third as WalletNetwork?
				val key = repository.cacheKey(network, address)
				// Without a forced refresh the cached plugins are returned when present.
				if (!flag) {
					val cached = repository.cached(key) as List<*>?
					if (cached != null) return cached
				}
				try {
					val wallet: Wallet = repository.fetchWallet(network, address)
					return wallet.plugins
				} catch (e: CancellationException) {
					throw e
				} catch (e: Throwable) {
					// Fall back to the cached plugins below.
				}
				(repository.cached(key) as List<*>?) ?: emptyList<Any?>()
			}
			5 -> (target as ApiRequests).send(
				first as String?,
				second as String?,
				third as String?,
				argument as Boolean,
			)
			6 -> {
				val account = first as AccountId
				val fetcher = second as QuoteFetcher
				val request = third as QuoteRequest
				// Failures here propagate to the caller, unlike the fallback branch.
				val quote = fetcher.fetchQuote(request, flag, request.amount)
				AccountQuote(account, quote)
			}
			else -> {
				val account = first as AccountId
				val fetcher = second as QuoteFetcher
				val token = third as Token
				val result = runCatching { fetcher.fetchTokenQuote(account, token, flag) }
				// A thrown failure becomes a quote carrying a FAILED error, so the account is
				// still paired with a result.
				val quote = result.getOrElse { Quote(QuoteError(QuoteErrorReason.FAILED)) }
				AccountQuote(account, quote)
			}
		}
	}
}
