/*
 * Describes one titled switch row with its checked state and toggle callback.
 */
package unnamed

data class FilterSwitchItem(
    val title: String,
    val subtitle: String,
    val checked: Boolean,
    val onToggle: () -> Unit,
)
