/*
 * A theme entry with key, resource id, light flag and title, kept in a shared mutable list.
 */
package unnamed

data class Theme(
    val key: String,
    val resId: Int,
    val light: Boolean,
    val title: String
) {

    fun isSystemTheme(): Boolean {
        // A key of "system" or "auto", or a resId of 0, counts as the system theme.
        return key == "system" || key == "auto" || this.resId == 0
    }

    companion object {
        @JvmField
        val themes = ArrayList<Theme>()
    }
}
