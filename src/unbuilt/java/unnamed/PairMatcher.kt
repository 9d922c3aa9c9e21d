/*
 * Finds, in a list of activity items, the one that corresponds to a target item. Matching tries
 * exact equality, then items of the same normalized type that share an aggregation key with the
 * target, and, only for a pending target, a single item with the same chain, out asset and out
 * amount and a close block time. targetKeys is built once from the constructor list and excludes
 * fallback items that carry any of its keys.
 */
package unnamed

import java.time.Duration

class PairMatcher(
    val target: TransactionItemData,
    list: List<TransactionItemData>,
) {
    /**
     * Union of the aggregation keys of every constructor-list item, minus the target's own keys.
     */
    val targetKeys: Set<String> = run {
        val set = HashSet<String>()

        for (item in list) {
            set.addAll(ActivityMatching.aggregationKeys(item))
        }

        set - ActivityMatching.aggregationKeys(target).toSet()
    }

    fun findBestMatch(list: List<TransactionItemData>): TransactionItemData? {
        for (item in list) {
            if (item == target) return item
        }

        val maxTimeDelta = ActivityMatching.MAX_TIME_DELTA

        val targetType = target.activityType
        val targetOutAssetAddress = target.outAsset
        // Bridge counts as swap on both sides, so a bridge target can match a swap item and a swap
        // target can match a bridge item.
        val normalizedType = if (targetType == OrderType2.bridge) OrderType2.swap else targetType

        val typeFilteredList = ArrayList<TransactionItemData>()

        for (item in list) {
            val it = item
            val itemType = it.activityType
            val itemNormalizedType = if (itemType == OrderType2.bridge) OrderType2.swap else itemType

            if (itemNormalizedType == normalizedType) {
                typeFilteredList.add(it)
            }
        }

        val aggrKeysSet = ActivityMatching.aggregationKeys(target).toSet()
        val strongestCandidates = ArrayList<TransactionItemData>()

        for (item in typeFilteredList) {
            val it = item
            val keys = ActivityMatching.aggregationKeys(it)
            if (keys.isEmpty()) continue

            var foundStrongInt = false
            for (key in keys) {
                if (key in aggrKeysSet) {
                    foundStrongInt = true
                    break
                }
            }

            if (foundStrongInt) {
                strongestCandidates.add(it)
            }
        }

        // A non-empty candidate list ends the search here, returning null when the choice is
        // ambiguous, even for a pending target.
        if (strongestCandidates.isNotEmpty()) {
            // Several candidates: only an unambiguous one with the same assets and addresses is taken
            return strongestCandidates.singleOrNull() ?: strongestCandidates.singleOrNull {
                it.outAsset?.address == targetOutAssetAddress?.address &&
                    it.inAsset?.address == target.inAsset?.address &&
                    it.fromAddress == target.fromAddress &&
                    it.toAddress == target.toAddress
            }
        }

        if (!target.isPending) {
            return null
        }

        var fallbackCandidate: TransactionItemData? = null
        var found = false
        outerLoop@ for (item in typeFilteredList) {
            val it = item
            // A target without an out asset address or an out amount that parses as an integer
            // skips every item, so the result is null.
            val targetOutAsset = targetOutAssetAddress?.address ?: continue
            // Amounts compare by magnitude after trimming and dropping a leading sign: "-1000" and
            // "+1000" both parse to 1000, while a decimal like "1.5" does not parse.
            val targetOutAmount = target.outAmount?.trim()?.removePrefix("-")?.removePrefix("+")?.toBigIntegerOrNull() ?: continue

            if (it.fromChain != target.fromChain) continue
            if (it.outAsset?.address != targetOutAsset) continue

            val it1OutAmount = it.outAmount?.trim()?.removePrefix("-")?.removePrefix("+")?.toBigIntegerOrNull()
            if (it1OutAmount != targetOutAmount) continue

            // The gap is absolute, so an item 90 s before or after the target gives the same
            // delta.
            val timeDelta = Duration.between(target.blockTime, it.blockTime).abs()
            if (timeDelta > maxTimeDelta) continue

            val itemAggrKeys = ActivityMatching.aggregationKeys(it)
            if (itemAggrKeys.isNotEmpty()) {
                for (key in itemAggrKeys) {
                    if (key in targetKeys) {
                        continue@outerLoop
                    }
                }
            }

            // A second match makes the fallback ambiguous
            if (found) {
                return null
            }
            fallbackCandidate = it
            found = true
        }

        return fallbackCandidate
    }
}
