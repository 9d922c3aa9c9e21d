/*
 * Holds the original and substituted text, which one is shown, and an optional layout cache.
 */
package unnamed


import androidx.compose.ui.text.AnnotatedString
data class TextSubstitutionValue(
    val original: AnnotatedString,
    var substitution: AnnotatedString,
    var isShowingSubstitution: Boolean = false,
    var layoutCache: TextLayoutCache? = null,
)
