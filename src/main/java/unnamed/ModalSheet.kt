/*
 * Draws the program's grouped-list cells and list headers. cell builds a full-width row clipped to
 * the shape of its place in the group. showModalSheet and header accept the callers' positional
 * arguments, turn the defaults bitmask into each parameter's passed or fallback value, and run the
 * drawing in the caller's Composer. The remaining entry points forward unchanged to one of those
 * two, so changes to the drawing belong in cell or header. The file-wide unchecked-cast
 * suppression covers the casts of content, trailing and the bodies to function types.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The program's grouped-list cell and list header, as their callers call them.
 *
 * Cell: (modifier, onClick, color, position, ?, contentPadding, ?, content, composer, changed, defaults). Callers
 * pass the cell's place in its group (ListCellPosition: Default for a lone cell, Header for the first, Middle,
 * Footer for the last); the group's outer corners are rounded, 16 as the program's
 * grouped lists clip them (IconSizes.size16). A set [defaults] bit means the caller left that parameter out.
 * Header: (title, modifier, ?, subtitle, onClose, trailing, composer, changed, defaults).
 */
object ModalSheet {
    /**
     * Radius of the group's outer corners; the edges between cells stay square.
     */
    private val radius = 16.dp

    /**
     * Header rounds only the top corners and Footer only the bottom ones, so stacked cells read as
     * one rounded block; a lone or unplaced cell gets all four.
     */
    private fun shapeFor(position: ListCellPosition?): RoundedCornerShape = when (position) {
        ListCellPosition.Header -> RoundedCornerShape(topStart = radius, topEnd = radius)
        ListCellPosition.Middle -> RoundedCornerShape(0.dp)
        ListCellPosition.Footer -> RoundedCornerShape(bottomStart = radius, bottomEnd = radius)
        ListCellPosition.Default, null -> RoundedCornerShape(radius)
    }

    @Composable
    fun cell(
        modifier: Modifier = Modifier,
        onClick: (() -> Unit)? = null,
        color: Color = Color.Unspecified,
        position: ListCellPosition? = null,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        content: @Composable RowScope.() -> Unit,
    ) {
        // Color.Unspecified means no colour was given, and then the theme's content background is
        // used.
        val background = if (color.isSpecified) color else ThemeDefaults.defaultStyle.current.backgroundColors.content
        // clip comes before background so the paint stays inside the rounded shape; with clickable
        // after clip, the press feedback is cut to the same shape.
        var m = modifier.fillMaxWidth().clip(shapeFor(position)).background(background)
        if (onClick != null) m = m.clickable(onClick = onClick)
        // Padding goes last, inside the clickable and painted area, so it insets the content
        // without shrinking the touch target or the background.
        Row(m.padding(contentPadding), verticalAlignment = Alignment.CenterVertically, content = content)
    }

    private val Color.isSpecified get() = this != Color.Unspecified

    /**
     * Takes the callers' positional form: color arrives as the packed bits of a Color in a Long,
     * and content as an untyped composable row body.
     */
    @JvmStatic
    fun showModalSheet(
        modifier: Modifier?, onClick: Function0<Unit>?, color: Long, position: ListCellPosition?, p4: Any?, contentPadding: Any?,
        p6: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        // A parameter counts as passed when its bit in defaults is clear: defaults 0b101 sends
        // Modifier and Color.Unspecified for bits 0 and 2, while onClick and position come from
        // the arguments.
        fun set(bit: Int) = defaults and (1 shl bit) == 0
        // A null modifier, or a contentPadding that is not PaddingValues, also falls back even
        // when its bit says it was passed. The body runs at once in the caller's composer, with 0
        // as its changed flags.
        val body: @Composable () -> Unit = {
            cell(
                if (set(0) && modifier != null) modifier else Modifier,
                if (set(1)) onClick else null,
                if (set(2)) Color(color.toULong()) else Color.Unspecified,
                if (set(3)) position else null,
                if (set(5) && contentPadding is PaddingValues) contentPadding else PaddingValues(0.dp),
                content as @Composable RowScope.() -> Unit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * These same-signature names forward every argument unchanged to showModalSheet, so they all
     * draw the same cell.
     */
    @JvmStatic fun Content(m: Modifier?, c: Function0<Unit>?, l: Long, p: ListCellPosition?, a: Any?, b: Any?, d: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int) =
        showModalSheet(m, c, l, p, a, b, d, content, composer, changed, defaults)
    @JvmStatic fun content(m: Modifier?, c: Function0<Unit>?, l: Long, p: ListCellPosition?, a: Any?, b: Any?, d: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int) =
        showModalSheet(m, c, l, p, a, b, d, content, composer, changed, defaults)
    @JvmStatic fun renderSheet(m: Modifier?, c: Function0<Unit>?, l: Long, p: ListCellPosition?, a: Any?, b: Any?, d: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int) =
        showModalSheet(m, c, l, p, a, b, d, content, composer, changed, defaults)
    @JvmStatic fun Sheet(m: Modifier?, c: Function0<Unit>?, l: Long, p: ListCellPosition?, a: Any?, b: Any?, d: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int) =
        showModalSheet(m, c, l, p, a, b, d, content, composer, changed, defaults)
    @JvmStatic fun sheet(m: Modifier?, c: Function0<Unit>?, l: Long, p: ListCellPosition?, a: Any?, b: Any?, d: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int) =
        showModalSheet(m, c, l, p, a, b, d, content, composer, changed, defaults)
    @JvmStatic fun render(m: Modifier?, c: Function0<Unit>?, l: Long, p: ListCellPosition?, a: Any?, b: Any?, d: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int) =
        showModalSheet(m, c, l, p, a, b, d, content, composer, changed, defaults)
    @JvmStatic fun renderSwitch(m: Modifier?, c: Function0<Unit>?, l: Long, p: ListCellPosition?, a: Any?, b: Any?, d: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int) =
        showModalSheet(m, c, l, p, a, b, d, content, composer, changed, defaults)
    /**
     * show and sheet are overloaded: a Modifier? first argument reaches the cell, and a String
     * first argument reaches header below.
     */
    @JvmStatic fun show(m: Modifier?, c: Function0<Unit>?, l: Long, p: ListCellPosition?, a: Any?, b: Any?, d: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int) =
        showModalSheet(m, c, l, p, a, b, d, content, composer, changed, defaults)
    @JvmStatic fun surface(m: Modifier?, c: Function0<Unit>?, l: Long, p: ListCellPosition?, a: Any?, b: Any?, d: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int) =
        showModalSheet(m, c, l, p, a, b, d, content, composer, changed, defaults)
    @JvmStatic fun listItem(m: Modifier?, c: Function0<Unit>?, l: Long, p: ListCellPosition?, a: Any?, b: Any?, d: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int) =
        showModalSheet(m, c, l, p, a, b, d, content, composer, changed, defaults)
    @JvmStatic fun Item(m: Modifier?, c: Function0<Unit>?, l: Long, p: ListCellPosition?, a: Any?, b: Any?, d: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int) =
        showModalSheet(m, c, l, p, a, b, d, content, composer, changed, defaults)
    @JvmStatic fun section(m: Modifier?, c: Function0<Unit>?, l: Long, p: ListCellPosition?, a: Any?, b: Any?, d: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int) =
        showModalSheet(m, c, l, p, a, b, d, content, composer, changed, defaults)
    @JvmStatic fun card(m: Modifier?, c: Function0<Unit>?, l: Long, p: ListCellPosition?, a: Any?, b: Any?, d: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int) =
        showModalSheet(m, c, l, p, a, b, d, content, composer, changed, defaults)
    @JvmStatic fun Surface(m: Modifier?, c: Function0<Unit>?, l: Long, p: ListCellPosition?, a: Any?, b: Any?, d: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int) =
        showModalSheet(m, c, l, p, a, b, d, content, composer, changed, defaults)
    @JvmStatic fun draw(m: Modifier?, c: Function0<Unit>?, l: Long, p: ListCellPosition?, a: Any?, b: Any?, d: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int) =
        showModalSheet(m, c, l, p, a, b, d, content, composer, changed, defaults)
    @JvmStatic fun DropdownMenuItem(m: Modifier?, c: Function0<Unit>?, l: Long, p: ListCellPosition?, a: Any?, b: Any?, d: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int) =
        showModalSheet(m, c, l, p, a, b, d, content, composer, changed, defaults)
    @JvmStatic fun listRow(m: Modifier?, c: Function0<Unit>?, l: Long, p: ListCellPosition?, a: Any?, b: Any?, d: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int) =
        showModalSheet(m, c, l, p, a, b, d, content, composer, changed, defaults)

    /**
     * The list header: a title, a subtitle under it when given, and trailing content at the end. onClose
     * (Gf2mUtils' sheet passes its onDismiss there) is not drawn: the header draws no close icon.
     */
    @JvmStatic
    fun header(
        title: String, modifier: Modifier?, p2: Any?, subtitle: String?, onClose: Function0<Unit>?,
        trailing: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Here bit 1 marks the modifier, bit 3 the subtitle and bit 5 the trailing content; a
        // clear bit with a null value still leaves that part out.
        fun set(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            Row(
                (if (set(1) && modifier != null) modifier else Modifier).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title column all the width the trailing content leaves,
                // which pushes trailing to the row's end.
                Column(Modifier.weight(1f)) {
                    Text(title)
                    if (set(3) && subtitle != null) Text(subtitle)
                }
                // trailing must be a composable lambda with no parameters; it is cast and called
                // inside the row.
                if (set(5) && trailing != null) (trailing as @Composable () -> Unit)()
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * These names forward unchanged to header, so the header's drawing changes only there.
     */
    @JvmStatic fun title(t: String, m: Modifier?, p2: Any?, s: String?, c: Function0<Unit>?,
        trailing: Any?, composer: Composer, changed: Int, defaults: Int) =
        header(t, m, p2, s, c, trailing, composer, changed, defaults)
    @JvmStatic fun sectionTitle(t: String, m: Modifier?, p2: Any?, s: String?, c: Function0<Unit>?,
        trailing: Any?, composer: Composer, changed: Int, defaults: Int) =
        header(t, m, p2, s, c, trailing, composer, changed, defaults)
    @JvmStatic fun show(t: String, m: Modifier?, p2: Any?, s: String?, c: Function0<Unit>?,
        trailing: Any?, composer: Composer, changed: Int, defaults: Int) =
        header(t, m, p2, s, c, trailing, composer, changed, defaults)
    @JvmStatic fun sheet(t: String, m: Modifier?, p2: Any?, s: String?, c: Function0<Unit>?,
        trailing: Any?, composer: Composer, changed: Int, defaults: Int) =
        header(t, m, p2, s, c, trailing, composer, changed, defaults)
}
