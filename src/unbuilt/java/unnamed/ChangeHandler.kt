/*
 * Runs one of three text-substitution actions for a ChangeOwner, chosen by mode: 0 adds a restyled
 * copy of the current layout result to a list, 1 installs or replaces the substituted text and
 * resets its layout cache, and any other mode sets whether the substitution is shown. Modes 1 and
 * 2 end by calling markDirty, update and redraw on the owner in that order, and every mode returns
 * a Boolean.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

class ChangeHandler(private val owner: ChangeOwner, private val mode: Byte) : Function1<Any, Any> {
    override operator fun invoke(p1: Any): Any {
        when (mode.toInt()) {
            0 -> {
                // p1 must be a mutable list, or this cast throws ClassCastException.
                val list = p1 as MutableList<Any?>
                val result = owner.currentLayout().layoutResult
                var element: LayoutResult? = null
                // Without a current layout result nothing is added and the call returns false.
                if (result != null) {
                    val textStyle: StyleSpec = owner.textStyle
                    val a = result.input
                    val empty = ColorAlpha.EMPTY
                    // Keeps every input of the existing layout except the style, which is a copy
                    // of owner.textStyle made with ColorAlpha.EMPTY and the given zero and null
                    // arguments, while paragraphs and size are reused as they are.
                    val input = LayoutInput(a.text, StyleSpec.copyStyles(
                        textStyle,
                        empty,
                        0L,
                        null, null, 0L, 0, 0L, 16777214
                    ), a.placeholders, a.maxLines, a.softWrap, a.overflow, a.density, a.layoutDirection, a.fontFamilyResolver, a.constraints)
                    val size = result.size
                    element = LayoutResult(input, result.paragraphs, size)
                    list.add(element)
                }
                return if (element != null) true else false
            }
            1 -> {
                val text = p1 as AnnotatedString
                val state = owner.textSubstitution
                if (state != null) {
                    // Setting the same text again leaves state and cache untouched, yet the
                    // invalidation calls below still run.
                    if (text != state.substitution) {
                        state.substitution = text
                        val cache = state.layoutCache
                        if (cache != null) {
                            val style = owner.textStyle
                            val palette = owner.palette
                            val maxLines = owner.maxLines
                            val softWrap = owner.softWrap
                            val overflow = owner.overflow
                            val density = owner.density
                            val empty = emptyList<Nothing>()
                            val resolver = owner.fontFamilyResolver
                            // Every layout input is replaced, then the cached paragraph, result,
                            // last size and constraints are cleared, so nothing computed for the
                            // old text stays in the cache.
                            cache.text = text
                            cache.setStyle(style)
                            cache.palette = palette
                            cache.maxLines = maxLines
                            cache.softWrap = softWrap
                            cache.overflow = overflow
                            cache.density = density
                            cache.placeholders = empty
                            cache.fontFamilyResolver = resolver
                            // Shifts the earlier bits left by two and sets bit 1, so a value of 1
                            // becomes 6.
                            cache.stateBits = cache.stateBits shl 2 or 2L
                            cache.paragraph = null
                            cache.layoutResult = null
                            cache.lastHeight = -1
                            cache.lastWidth = -1
                            cache.lastConstraints = null
                        }
                    }
                } else {
                    // On the first substitution the state keeps owner.originalText beside the new
                    // text, and a fresh cache is built from the owner's current settings with no
                    // placeholders and the density of the current layout.
                    val newState = SubstitutionState(owner.originalText, text)
                    val cache = LayoutCache(
                        text,
                        owner.textStyle,
                        owner.palette,
                        owner.maxLines,
                        owner.softWrap,
                        owner.overflow,
                        owner.density,
                        emptyList(),
                        owner.fontFamilyResolver
                    )
                    cache.setLayoutDensity(owner.currentLayout().layoutDensity)
                    newState.layoutCache = cache
                    owner.textSubstitution = newState
                }
                NodeUpdates.markDirty(owner)
                AbstractConfigKey.update(owner)
                BleCallback.redraw(owner)
                return true
            }
            else -> {
                val booleanValue = p1 as Boolean
                val state = owner.textSubstitution
                val z: Boolean
                // With no substitution installed the flag is ignored and false is returned.
                if (state == null) {
                    z = false
                } else {
                    val callback = owner.onSubstitutionShown
                    if (callback != null) {
                        callback.invoke(state)
                    }
                    // The state is read again after the callback, so the flag lands on whatever
                    // state the owner holds then, and is dropped if the callback cleared it.
                    val current = owner.textSubstitution
                    if (current != null) {
                        current.isShowingSubstitution = booleanValue
                    }
                    NodeUpdates.markDirty(owner)
                    AbstractConfigKey.update(owner)
                    BleCallback.redraw(owner)
                    z = true
                }
                return z
            }
        }
    }
}
