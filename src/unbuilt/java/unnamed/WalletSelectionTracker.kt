/*
 * Tracks an item being moved through a lazy list, keyed by currentKey, and reports through
 * onSelect each time its centre crosses onto a different wallet item. Its position comes from
 * scrollState plus scrollOffset compared with the list's visible layout info, and
 * computeStickyOffset measures any overflow past the viewport. reset clears this state, cancels
 * pendingJob and calls onReset only if a selection had been reported.
 */
package unnamed
import androidx.compose.foundation.lazy.LazyListItemInfo

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class WalletSelectionTracker(
	val listState: AutoCloseController,
	val scope: CoroutineScope,
	val onSelect: (String, String) -> Unit,
	val onReset: () -> Unit,
) {
	val currentKey = mutableStateOf<String?>(null)
	var lastSelection: Pair<*, *>? = null
	var pendingJob: Job? = null
	var lastInfo: TrackedInfo? = null
	val scrollState = mutableFloatStateOf(0f)
	var scrollOffset = 0
	val itemCache = LinkedHashMap<Any?, Any?>()

	/**
	 * Gives the shift added to the item's laid-out offset: with scrollState 30, scrollOffset 200
	 * and item offset 180 it returns 50, putting the item's start at 230.
	 */
	fun computeBaseOffset(): Float {
		val walletItem = findWalletItem() ?: return 0f
		return scrollState.floatValue + scrollOffset - walletItem.offset
	}

	// How far the dragged item reaches past the viewport edge in the scroll direction, or 0.
	fun computeStickyOffset(): Float {
		val walletItem = findWalletItem() ?: return 0f
		val start = computeBaseOffset() + walletItem.offset
		val end = start + walletItem.size
		val viewportStart = listState.layoutInfo.viewportStartOffset
		val viewportEnd = listState.layoutInfo.viewportEndOffset

		// Scrolling forward checks the end edge, so an end of 1050 against viewportEnd 1000 yields
		// 50; scrolling backward returns start minus viewportStart when that is at most 0.
		if (scrollState.floatValue > 0f) {
			val overflow = end - viewportEnd
			if (!(overflow < 0f)) return overflow
		} else if (scrollState.floatValue < 0f) {
			val overflow = start - viewportStart
			if (!(overflow > 0f)) return overflow
		}
		return 0f
	}

	// Reports a new target once the centre of the dragged item lies over another wallet item.
	fun updateSelection() {
		val currentKey = getCurrentKey() ?: return
		val walletItem = findWalletItem() ?: return
		val baseOffset = computeBaseOffset()
		val itemStart = baseOffset + walletItem.offset
		val center = itemStart + walletItem.size / 2f
		val centerPos = center.toInt()

		// The centre must fall in a half-open range: with centre 280 an item at offset 250 of size
		// 100 matches, while one at offset 180 of size 100 does not.
		val targetWallet = listState.layoutInfo.visibleItemsInfo.find { item ->
			item.key != currentKey && item.contentType == "wallet" &&
			item.offset <= centerPos && centerPos < item.offset + item.size
		} ?: return
		val targetKey = targetWallet.key as? String ?: return
		val newSelection = Pair(walletItem.index, targetKey)
		// Pairing the moved item's index with the target key stops repeat callbacks for the same
		// hover, yet reports again once that index changes.
		if (newSelection == lastSelection) return

		lastSelection = newSelection
		onSelect(currentKey, targetKey)
	}

	fun findWalletItem(): LazyListItemInfo? =
		listState.layoutInfo.visibleItemsInfo.find { it.key == getCurrentKey() }

	fun getCurrentKey(): String? = currentKey.value

	fun reset() {
		// Computed before clearing, since onReset fires only if a key and a reported selection
		// both existed.
		val wasDifferent = getCurrentKey() != null && lastSelection != null
		currentKey.value = null
		scrollState.floatValue = 0f
		scrollOffset = 0
		lastSelection = null
		pendingJob?.cancel()
		pendingJob = null
		if (wasDifferent) onReset()
	}

}
