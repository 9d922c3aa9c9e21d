/*
 * Emits exactly one layout node per run and then calls the wrapped content inside it. The
 * constructor chosen decides what is stored. A modifier and a scroll state produce a top-aligned
 * column padded 8 vertically and scrolled by that state. A ContentState and a box scope produce a
 * top-start box whose modifier applies the state. invoke receives the Composer and the change
 * flags as its two arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed


import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
// Composable content lambda; the type selects between a scrolling column and a box layout.
internal class ContentLambda6 : (Any?, Any?) -> Unit {

    /**
     * Holds 0 or 1. Each constructor sets it together with matching primary and secondary classes,
     * so the casts in invoke hold for either constructor.
     */
    val type: Byte
    val primary: Any
    val content: ComposableLambda
    val secondary: Any

    constructor(
        modifier: Modifier,
        scrollState: ScrollableStateImpl,
        content: ComposableLambda,
    ) {
        type = 0
        primary = modifier
        secondary = scrollState
        this.content = content
    }

    constructor(
        state: ContentState,
        content: ComposableLambda,
        scope: BoxContentScope,
    ) {
        type = 1
        primary = state
        this.content = content
        secondary = scope
    }

    /**
     * p1 must be the Composer and p2 a Number holding the change flags; other types throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val nodeFactory = NodeFactories.layoutNode
        when (type.toInt()) {
            0 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                // The body may be skipped only when the low two bits are exactly 2. Flags 2 give
                // false, while 0, 1 or 3 give true.
                val changed = (flags and 3) != 2
                val force = flags and 1
                val runtime = composer as Composer
                if (runtime.shouldExecute(changed, force)) {
                    val padded = (primary as Modifier).insetSymmetric(vertical = 8f)
                    val minSize = SizeMode.Min
                    val scrolled = padded.intrinsicMinWidth().scrollVertically(secondary as ScrollableStateImpl)
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, LayoutConstants.startAlignment, runtime, 0)
                    val keyHash = currentKeyHash(runtime)
                    val localMap = runtime.currentCompositionLocalMap
                    val materialized = materializeModifier(runtime, scrolled)
                    runtime.startReusableNode()
                    if (runtime.inserting) {
                        runtime.createNode(nodeFactory)
                    } else {
                        runtime.useNode()
                    }
                    setNodeValue(runtime, measurePolicy, LayoutConstants.setMeasurePolicy)
                    setNodeValue(runtime, localMap, LayoutConstants.setLocalMap)
                    val setKeyHash = LayoutConstants.setKeyHash
                    // The key hash is written only on insert or when the remembered value differs,
                    // so unchanged recompositions skip that update.
                    if (runtime.inserting || runtime.rememberedValue() != keyHash) {
                        updateKeyHash(keyHash, runtime, keyHash, setKeyHash)
                    }
                    setNodeValue(runtime, materialized, LayoutConstants.setModifier)
                    content(ColumnContentScope, runtime, 6)
                    runtime.endNode()
                } else {
                    runtime.skipToGroupEnd()
                }
            }

            else -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val changed = (flags and 3) != 2
                val force = flags and 1
                val runtime = composer as Composer
                if (runtime.shouldExecute(changed, force)) {
                    val state = primary as ContentState
                    // The box modifier delegates to state.applyTo, so the box takes its styling
                    // from the stored ContentState.
                    val modifier = LambdaModifier { state.applyTo(it) }
                    val scope = secondary as BoxContentScope
                    val measurePolicy = boxMeasurePolicy(LayoutConstants.topStartAlignment, false)
                    val keyHash = currentKeyHash(runtime)
                    val localMap = runtime.currentCompositionLocalMap
                    val materialized = materializeModifier(runtime, modifier)
                    runtime.startReusableNode()
                    if (runtime.inserting) {
                        runtime.createNode(nodeFactory)
                    } else {
                        runtime.useNode()
                    }
                    setNodeValue(runtime, measurePolicy, LayoutConstants.setMeasurePolicy)
                    setNodeValue(runtime, localMap, LayoutConstants.setLocalMap)
                    val setKeyHash = LayoutConstants.setKeyHash
                    if (runtime.inserting || runtime.rememberedValue() != keyHash) {
                        updateKeyHash(keyHash, runtime, keyHash, setKeyHash)
                    }
                    setNodeValue(runtime, materialized, LayoutConstants.setModifier)
                    // Unlike the column branch, content runs in the scope given to the
                    // constructor.
                    content(scope, runtime, 6)
                    runtime.endNode()
                } else {
                    runtime.skipToGroupEnd()
                }
            }
        }
    }
}
