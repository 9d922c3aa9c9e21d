package unnamed


import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * When [items] has entries, [hadItems] is not yet set and [autoScroll] is set,
 * scrolls [listState] back to the first position; then stores whether [items] has entries.
 */
public suspend fun updateEmptyState(
  varId: Byte,
  items: List<*>,
  listState: LazyListState,
  hadItems: MutableState<Boolean>,
  autoScroll: MutableState<Boolean>
) {
  val hasItems = items.isNotEmpty()
  // Scrolls only on the change from empty to non-empty, not on every update.
  if (hasItems && !hadItems.value && autoScroll.value) {
    // varId 0 scrolls smoothly; any other value jumps.
    if (varId == 0.toByte()) {
      listState.animateScrollToItem(0, 0)
    } else {
      listState.scrollToItem(0)
    }
  }
  hadItems.value = hasItems
}
