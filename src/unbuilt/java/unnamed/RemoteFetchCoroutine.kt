/*
 * Fetches the account for id when variant is 0, turning a failed result into null, and price units
 * for any other variant.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RemoteFetchCoroutine(
	val service: LighterWithdrawService,
	val id: String,
	val variant: Byte,
) : suspend (CoroutineScope) -> Any? {
	override suspend fun invoke(scope: CoroutineScope): Any? =
		when (variant.toInt()) {
			0 ->
				service.client.fetchAccount(id).getOrNull()
			else ->
				service.fetchPriceUnits(id)
		}
}
