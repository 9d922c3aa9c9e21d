/*
 * Two preset search engines, equal when titles match, gathered in ALL.
 */
package unnamed

data class SearchEngine(val title: String) {

    companion object {
        val GOOGLE = SearchEngine("Google")
        val DUCK_DUCK_GO = SearchEngine("DuckDuckGo")

        val ALL = listOf(GOOGLE, DUCK_DUCK_GO)
    }
}
