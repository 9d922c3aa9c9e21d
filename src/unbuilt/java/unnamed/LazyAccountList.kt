/*
 * Kind 0 returns the items that have a provider whose fiat matches source.fiatCode. Any other kind
 * returns every provider fiat from all items exactly once, in first-seen order.
 */
package unnamed

public class LazyAccountList(
    private val source: FiatAssetData,
    private val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> source.asset.items.filter { asset ->
            asset.providers.any { it.fiat == source.fiatCode }
        }
        else -> source.asset.items
            .flatMap { item -> item.providers }
            .map { RampProvider -> RampProvider.fiat }
            .toMutableSet()
            .toList()
    }
}
