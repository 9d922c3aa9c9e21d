/*
 * Route state that holds from and to strings and a refreshing flag.
 */
package unnamed

data class QuotedRoute(val from: String, val to: String, val refreshing: Boolean) : ShapeSpec2 {
    override fun toString(): String = "Quoted(from=$from, to=$to, refreshing=$refreshing)"
}
