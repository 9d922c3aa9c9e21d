package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * This keeps the names of non-P2P methods that have a moonpay detail for code, in method order.
 */
fun RampAssetDetail.collectMoonpay(code: String): ArrayList<String> =
    methods
        .filter { method ->
            !method.isP2p &&
                method.details
                    .any { detail ->
                        detail.first == AssetInfo3.moonpay && detail.second == code
                    }
        }
        .let { matching -> matching.mapTo(ArrayList(matching.size)) { it.name } } // Only include the name.

/**
 * Pairs each listing whose provider is known with the names of the non-P2P methods
 * that offer [code] through that provider; listings without such methods are left out.
 */
fun RampAssetDetail.providerMerchants(
    code: String,
    listings: List<ProviderListing>,
): ArrayList<ProviderMerchants> {
    // P2P methods never match any listing.
    val available = methods.filter { !it.isP2p }
    return listings.mapNotNullTo(ArrayList()) { listing ->
        val provider = providerForCode(listing.providerCode) ?: return@mapNotNullTo null
        val names = available
            .filter { method ->
                method.details.any { detail -> detail.first == provider && detail.second == code }
            }
            .map { it.name }
            .ifEmpty { null }
        names?.let {
            // A blank note becomes null.
            ProviderMerchants(provider, listing.name, listing.note.takeUnless { note -> note.isBlank() }, it)
        }
    }
}

/**
 * This returns the first entry whose code matches, and null for a null code.
 */
fun providerForCode(code: String?): AssetInfo3? =
    if (code == null) null else AssetInfo3.entries.firstOrNull { it.code == code }

/**
 * Narrows each order's payment method to the details matching [provider] and [code].
 * Orders whose method has no such details are dropped; other orders pass unchanged.
 */
fun filterByProvider(orders: List<RampOrder>, provider: AssetInfo3, code: String): ArrayList<RampOrder> =
    orders.mapNotNullTo(ArrayList()) { order ->
        val method = (order.payment as? MethodPayment)?.method
        // Orders without a method payment, or with a P2P method, are kept unchanged.
        if (method == null || method.isP2p) {
            order
        } else {
            method.details
                .filter { it.first == provider && it.second == code }
                .ifEmpty { null }
                ?.let { details -> order.copy(payment = MethodPayment(method.copy(details = details))) }
        }
    }

/**
 * Prefixes the id with "testnet:" when [testnet] is set.
 */
fun String.prefixTestnet(testnet: Boolean): String =
  if (testnet) "testnet:" + this
  else this

@JvmField
val defaultSpec: SpecFactory = SpecFactory(3)

@Composable
fun List<NavEntry>.listContentKey(keys: List<Any>): ArrayList<NavEntry> {
  // Both sets survive recomposition. seen holds keys whose entry has appeared, and obsolete holds
  // keys that were retired.
  val seen = remember { mutableSetOf<Any>() }
  val obsolete = remember { mutableSetOf<Any>() }

  val enriched: ArrayList<NavEntry>
  // The indexed loop avoids an iterator on random-access lists. Both branches give the same list.
  if (this is RandomAccess) {
    enriched = ArrayList(size)
    for (index in indices) {
      enriched.add(get(index).decorate(keys, seen, obsolete))
    }
  } else {
    enriched = ArrayList(size)
    for (entry in this) {
      enriched.add(entry.decorate(keys, seen, obsolete))
    }
  }

  // This runs after every entry is decorated, so seen is filled before any content composes.
  TrackEntries(enriched, keys, seen, obsolete)

  return enriched
}

@Composable
fun NavEntry.decorate(
  keys: List<Any>,
  seen: MutableSet<Any>,
  obsolete: MutableSet<Any>,
): NavEntry {
  val currentKeys by rememberUpdatedState(keys)
  val entryKey = contentKey
  return key(entryKey) {
    // The check runs when the content composes and reads the latest keys through
    // rememberUpdatedState.
    NavEntry(this) {
      // Content stays composed while its key is tracked and not retired.
      if (entryKey !in obsolete && (entryKey in seen || entryKey in currentKeys)) content()
    }
  }
}

@Composable
fun TrackEntries(
  entries: ArrayList<NavEntry>,
  keys: List<Any>,
  seen: MutableSet<Any>,
  obsolete: MutableSet<Any>,
) {
  val currentEntries by rememberUpdatedState(entries)
  val currentKeys by rememberUpdatedState(keys)
  for (index in entries.indices) {
    val entryKey = entries[index].contentKey
    seen.add(entryKey)
    obsolete.remove(entryKey)
    // Keying on a snapshot of entries restarts the effect on every list change, so onDispose
    // rechecks each key.
    DisposableEffect(entryKey, entries.toList()) {
      onDispose {
        // Retire keys whose entry left the list and is no longer requested.
        if (currentEntries.none { it.contentKey == entryKey } && entryKey !in currentKeys) {
          seen.remove(entryKey)
          obsolete.add(entryKey)
        }
      }
    }
  }
}

@Composable
fun SplitPane(start: PaneContent, end: PaneContent, state: PaneState) {
  // start renders before end, and both share one state.
  PaneLayout {
    start.Render(state)
    end.Render(state)
  }
}
