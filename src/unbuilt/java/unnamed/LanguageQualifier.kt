/*
 * A Qualifier2 keyed by a language string, whose toString puts the language in quotes.
 */
package unnamed

data class LanguageQualifier(val language: String) : Qualifier2 {
    override fun toString(): String = "LanguageQualifier(language='$language')"
}
