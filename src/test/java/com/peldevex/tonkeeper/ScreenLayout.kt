package com.peldevex.tonkeeper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

/**
 * The place of what the shown windows put on the screen, as a person sees it: each control (a clickable View or
 * Compose node, a text, a field) with its size and place on the screen, and the faults that keep a person from
 * reading or touching it: 0 px, off the screen or cut off (outside a scrolling list), drawn over by another view,
 * a button with no word or picture, a text in the colour of what lies under it.
 */
object ScreenLayout {
    private class Control(val window: View, val name: String, val rect: Rect, val text: Boolean, val cut: Boolean, val over: Over?, val wordless: Boolean)

    private enum class Over { HIDDEN, COVERED }

    /** Prints each control of the shown windows with its size and place; returns the faults found. */
    fun check(picture: Bitmap = Steps.picture()): List<String> {
        screen = Rect(0, 0, picture.width, picture.height)
        layers.clear()
        // A control under a screen that hides it whole (one opened over it) is not seen, so not checked.
        val controls = Steps.roots().flatMap { root -> controls(root) }.filter { it.over != Over.HIDDEN }
        val faults = mutableListOf<String>()
        controls.forEach { c ->
            println("  ${c.name} at ${c.rect.left},${c.rect.top} ${c.rect.width()}x${c.rect.height()}")
            when {
                c.rect.width() <= 0 || c.rect.height() <= 0 -> faults += "${c.name} is 0 px"
                c.cut || !screen.contains(c.rect) -> faults += "${c.name} is off the screen or cut off (${c.rect.toShortString()})"
                c.over == Over.COVERED -> faults += "${c.name} is drawn over by another view"
                c.wordless && blank(picture, c.rect) -> faults += "${c.name} has no word or picture"
                c.text && flat(picture, c.rect) -> faults += "${c.name}: its text has the colour of what lies under it"
            }
        }
        // Texts of one window that lie on one another (a screen over another that lets it show through, views stacked in a frame).
        val texts = controls.filter { it.text && !it.rect.isEmpty && !it.cut }
        texts.forEachIndexed { i, a ->
            texts.drop(i + 1).filter { b -> a.window === b.window && Rect.intersects(a.rect, b.rect) && !a.rect.contains(b.rect) && !b.rect.contains(a.rect) }
                .forEach { b -> faults += "${a.name} and ${b.name} lie on one another" }
        }
        faults.forEach { println("  FAULT: $it") }
        return faults
    }

    private fun controls(view: View): List<Control> = when {
        !view.isShown -> emptyList()
        view is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).mapNotNull { node -> control(node, view) }
        else -> {
            val text = (view as? TextView)?.let { !it.text.isNullOrBlank() || !it.hint.isNullOrBlank() } == true
            val own = if (text || view.isClickable || view.isLongClickable) {
                val at = IntArray(2).also(view::getLocationOnScreen)
                val rect = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
                // Outside a scrolling list, a control is seen whole; in one, a person scrolls to it.
                val scroller = generateSequence(view.parent as? View) { it.parent as? View }.any { scrolls(it) }
                val cut = !scroller && !rect.isEmpty && Rect().let { seen -> !view.getGlobalVisibleRect(seen) || seen.width() * seen.height() < view.width * view.height }
                val label = (view as? TextView)?.let { it.text.ifEmpty { it.hint } } ?: view.contentDescription ?: ""
                val wordless = !text && view.contentDescription.isNullOrBlank() && !words(view)
                listOfNotNull(seen(rect, scroller, view)?.let { Control(view.rootView, "${view.javaClass.simpleName}${idName(view)} '$label'", it, text, cut, over(view, rect), wordless) })
            } else emptyList()
            own + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { controls(group.getChildAt(it)) } } ?: emptyList())
        }
    }

    private fun control(node: SemanticsNode, view: View): Control? {
        val config = node.config
        val texts = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)
        val text = texts.any { it.isNotBlank() }
        val click = SemanticsActions.OnClick in config || SemanticsActions.OnLongClick in config || SemanticsActions.SetText in config
        // A node that is not placed (a lazy list's item kept aside for reuse) is not on the screen.
        if (!text && !click || !node.layoutInfo.isPlaced) return null
        val at = IntArray(2).also(view.rootView::getLocationOnScreen)
        val place = node.positionInWindow
        val rect = Rect(at[0] + place.x.toInt(), at[1] + place.y.toInt(), at[0] + place.x.toInt() + node.size.width, at[1] + place.y.toInt() + node.size.height)
        val scroller = generateSequence(node.parent) { it.parent }.any {
            SemanticsProperties.VerticalScrollAxisRange in it.config || SemanticsProperties.HorizontalScrollAxisRange in it.config
        }
        val words = { n: SemanticsNode -> SemanticsProperties.Text in n.config || SemanticsProperties.ContentDescription in n.config || SemanticsProperties.EditableText in n.config }
        val below = generateSequence(node.children) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
        val wordless = click && !words(node) && below.none(words)
        val name = "Compose '${texts.firstOrNull() ?: config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull().orEmpty()}'"
        return seen(rect, scroller, view)?.let { Control(view.rootView, name, it, text, false, over(view, rect), wordless) }
    }

    private fun scrolls(view: View) = view.canScrollVertically(1) || view.canScrollVertically(-1) ||
        view.canScrollHorizontally(1) || view.canScrollHorizontally(-1)

    /** In a scrolling list, the part of [rect] in sight of [view] is what counts (null: none), as the list shows the rest when scrolled. */
    private fun seen(rect: Rect, scroller: Boolean, view: View): Rect? {
        if (!scroller || rect.isEmpty) return rect
        val seen = Rect()
        val at = IntArray(2).also(view.rootView::getLocationOnScreen)
        if (!view.getGlobalVisibleRect(seen)) return null
        seen.offset(at[0], at[1])
        return if (Rect(rect).intersect(seen)) Rect(rect).apply { intersect(seen) } else null
    }

    private fun idName(view: View) = if (view.id == View.NO_ID) "" else
        runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("")

    /** Whether [view] or a child of it shows a text. */
    private fun words(view: View): Boolean = view.isShown && ((view as? TextView)?.text?.isNotBlank() == true ||
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).any { words(g.getChildAt(it)) } } == true)

    /** The drawing of each view that lies over another, by itself on a clear picture of the screen (made once a check). */
    private val layers = mutableMapOf<View, Bitmap>()
    private var screen = Rect()

    private fun layer(view: View) = layers.getOrPut(view) {
        Bitmap.createBitmap(screen.width(), screen.height(), Bitmap.Config.ARGB_8888).also { bitmap ->
            val at = IntArray(2).also(view::getLocationOnScreen)
            Canvas(bitmap).apply { translate(at[0].toFloat(), at[1].toFloat()); view.draw(this) }
        }
    }

    /**
     * What the views drawn after [view] (the later children of each of its parents) put over [rect]: HIDDEN when
     * their drawing covers all of it (a screen opened over it), COVERED when it shows at its middle, else null.
     */
    private fun over(view: View, rect: Rect): Over? {
        val area = Rect(rect)
        if (!area.intersect(screen) || area.isEmpty) return null
        var found: Over? = null
        var child = view
        var parent = view.parent as? ViewGroup
        while (parent != null) {
            for (i in parent.indexOfChild(child) + 1 until parent.childCount) {
                val later = parent.getChildAt(i)
                if (!later.isShown) continue
                val layer = layer(later)
                if ((area.top until area.bottom step 2).all { y -> (area.left until area.right step 2).all { x -> Color.alpha(layer.getPixel(x, y)) == 255 } }) return Over.HIDDEN
                if (Color.alpha(layer.getPixel(area.centerX(), area.centerY())) != 0) found = Over.COVERED
            }
            child = parent
            parent = parent.parent as? ViewGroup
        }
        return found
    }

    /** Whether [rect] shows nothing: it and the line around it are one colour (no word, no shape of its own). */
    private fun blank(picture: Bitmap, rect: Rect) = flat(picture, Rect(rect).apply { inset(-2, -2) })

    /** Whether [rect] of [picture] is one colour (nothing to read in it). */
    private fun flat(picture: Bitmap, rect: Rect): Boolean {
        val area = Rect(rect).apply { intersect(0, 0, picture.width, picture.height) }
        if (area.isEmpty) return false
        val first = picture.getPixel(area.left, area.top)
        for (y in area.top until area.bottom) for (x in area.left until area.right) {
            val p = picture.getPixel(x, y)
            if (Math.abs(Color.red(p) - Color.red(first)) + Math.abs(Color.green(p) - Color.green(first)) + Math.abs(Color.blue(p) - Color.blue(first)) > 60) return false
        }
        return true
    }
}
