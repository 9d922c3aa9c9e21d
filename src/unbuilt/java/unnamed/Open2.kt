/*
 * An open-position source carrying its detail and whether PnL is pending.
 */
package unnamed

data class Open2(val detail: PerpsPositionDetail, val pnlPending: Boolean) : Source {
    override fun toString(): String {
        return "Open(detail=$detail, pnlPending=$pnlPending)"
    }
}
