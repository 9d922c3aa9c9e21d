package unnamed


import androidx.compose.ui.text.AnnotatedString as AnnotatedText
/**
 * original is fixed; substitution, display flag and layout cache can be changed in place.
 */
data class TextSubstitutionValue(
    val original: AnnotatedText,
    var substitution: AnnotatedText,
    var isShowingSubstitution: Boolean = false,
    var layoutCache: TextLayoutCache? = null,
)
