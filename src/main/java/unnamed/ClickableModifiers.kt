package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * The program's outlined `Modifier.clickable` calls (Java callers can't name Compose's mangled ones).
 * As in Compose's `clickable$default`, a set bit of [mask] drops that argument for its default:
 * bit 0 enabled (true), bit 1 onClickLabel and bit 2 role (null); role is a Compose `Role` or null.
 */
@Suppress("UNCHECKED_CAST")
object ClickableModifiers {
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role as Role?, onClick = onClick as () -> Unit)

    @JvmStatic fun withClickAction(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        clickable(modifier, enabled, onClickLabel, role, onClick, mask)

    @JvmStatic @JvmName("withClickAction\$default")
    fun withClickActionDefault(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        clickable(modifier, enabled, onClickLabel, role, onClick, mask)

    @JvmStatic fun withClickAction(modifier: Modifier, onClick: Function0<*>): Modifier = clickable(modifier, true, null, null, onClick, 0)

    /** With an interaction source and indication; mask bits 2-4: enabled, onClickLabel, role (always defaulted here). */
    @JvmStatic fun clickableWithSource(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?,
        enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(interactionSource, indication, mask and 4 != 0 || enabled,
            if (mask and 8 != 0) null else onClickLabel, null, onClick = onClick as () -> Unit)
}
