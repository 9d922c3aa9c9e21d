/*
 * A callback on a ScrollableSlider whose variant either finds an item's index by key or scrolls to
 * a given index.
 */
package unnamed

import kotlinx.coroutines.launch

class ListIndexAction(
	private val owner: ScrollableSlider,
	private val variant: Byte,
) : (Any?) -> Any? {
	override fun invoke(keyOrIndex: Any?): Any? = when (variant) {
		0.toByte() -> {
			val provider = owner.onChangeCallback.invoke() as LazyItemProvider
			val count = provider.itemCount
			var i = 0
			// A linear scan that returns the first index whose key equals the argument, or -1 if
			// none does. For example, a key at position 2 of 5 items gives 2.
			while (true) {
				if (i < count) {
					if (provider.getKey(i) == keyOrIndex)
						break
					++i
				} else {
					i = -1
					break
				}
			}
			i
		}
		else -> {
			val index = (keyOrIndex as Int).toInt()
			val provider = owner.onChangeCallback.invoke() as LazyItemProvider
			// An out-of-range index raises a precondition error before any scroll starts. A valid
			// index launches the scroll and returns true without waiting for it.
			if (index !in 0 until provider.itemCount) {
				val count = provider.itemCount
				val message = "Can't scroll to index $index, it is out of bounds [0, $count)"
				PreconditionErrors.raise(message)
			}
			owner.coroutineScope().launch(block = ScrollToIndexLambda(owner, index, null, 1))
			true
		}
	}
}
