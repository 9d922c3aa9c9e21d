/*
 * Each mode reads the node's layout cache or substitution state. Modes other than 0 end by
 * invalidating the node's semantics, measurement and drawing so that the change shows. Mode 0
 * builds a fresh layout result from cached inputs and returns false when any needed input is
 * missing. Mode 1 updates an existing substitution's cache in place or creates a new substitution.
 * The last mode only flips the shown flag.
 */
package unnamed
import androidx.compose.ui.graphics.Color


import androidx.compose.ui.text.AnnotatedString
/**
 * Callbacks on a [SimpleTextNode] selected by [mode]: 0 adds the current layout to the given list,
 * 1 sets the substitution text, any other value toggles whether the substitution is shown.
 */
class ModeDispatcher(
    val container: SimpleTextNode,
    val mode: Byte,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val container = container
        when (mode.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val results = p1 as MutableList<Any?>
                val cache = container.layoutCache()
                // The style copy drops its color, so the layout produced here does not carry the
                // node's text color.
                val style = container.style.copy(color = Color.Unspecified)
                val layoutDirection = cache.layoutDirection
                var outcome: LayoutOutcome? = null
                // A layout result is built only when the cache holds a layout direction, a
                // density, a paragraph and its intrinsics; otherwise nothing is added.
                if (layoutDirection != null) {
                    val density = cache.density
                    if (density != null) {
                        val annotated = AnnotatedString(cache.text)
                        if (cache.paragraph != null && cache.paragraphIntrinsics != null) {
                            // Clears bits 2 to 32 of the previous constraints.
                            val constraints = cache.prevConstraints and 0x1fffffffcL.inv()
                            // No placeholders are passed, so the rebuilt layout holds only the
                            // plain cached text.
                            val placeholders = emptyList<Any>()
                            val fontResolver = cache.fontResolver
                            val softWrap = cache.softWrap
                            outcome = LayoutOutcome(
                                LayoutInput(
                                    annotated,
                                    style,
                                    placeholders,
                                    cache.maxLines,
                                    softWrap,
                                    cache.overflow,
                                    density,
                                    layoutDirection,
                                    fontResolver,
                                    constraints,
                                ),
                                ParagraphSet(
                                    ParagraphSetIntrinsics(annotated, density, fontResolver, style, placeholders, softWrap),
                                    constraints,
                                    cache.maxLines,
                                    cache.overflow,
                                ),
                                cache.layoutSize,
                            )
                        }
                    }
                }
                if (outcome != null) {
                    results.add(outcome)
                }
                // The Boolean return tells the caller whether a result was appended.
                return outcome != null
            }

            1 -> {
                val value = (p1 as AnnotatedString).text
                val state = container.substitution
                if (state != null) {
                    // Setting the same text again leaves the cache untouched, but execution still
                    // falls through to the invalidations below.
                    if (value != state.substitution) {
                        state.substitution = value
                        val cache = state.layoutCache
                        // With no cache, only the stored text changes; otherwise every layout
                        // input is copied again from the node so that the cache matches its
                        // current settings.
                        if (cache != null) {
                            cache.text = value
                            cache.style = container.style
                            cache.fontResolver = container.fontResolver
                            cache.overflow = container.overflow
                            cache.softWrap = container.softWrap
                            cache.maxLines = container.maxLines
                            cache.minLines = container.minLines
                            // The old flags shift left by two and the change bit is set; for
                            // example, flags of 1 become 6.
                            cache.changeFlags = cache.changeFlags shl 2 or 2L
                            cache.markDirty()
                        }
                    }
                } else {
                    // The first call creates the substitution with the node's original text and a
                    // new cache given the node's current density.
                    val created = TextSubstitution(container.text, value)
                    val layout = TextLayoutCache(
                        value,
                        container.style,
                        container.fontResolver,
                        container.overflow,
                        container.softWrap,
                        container.maxLines,
                        container.minLines,
                    )
                    layout.updateDensity(container.layoutCache().density)
                    created.layoutCache = layout
                    container.substitution = created
                }
                SemanticsInvalidation.invalidateSemantics(container)
                MeasureInvalidation.invalidateMeasurement(container)
                BleCallback.invalidateDraw(container)
                return true
            }

            else -> {
                val showing = p1 as Boolean
                // Without a substitution there is nothing to toggle, so no invalidation happens
                // and false is returned.
                val state = container.substitution ?: return false
                state.showingSubstitution = showing
                SemanticsInvalidation.invalidateSemantics(container)
                MeasureInvalidation.invalidateMeasurement(container)
                BleCallback.invalidateDraw(container)
                return true
            }
        }
    }
}
