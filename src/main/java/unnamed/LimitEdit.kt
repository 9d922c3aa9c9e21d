package unnamed

/** An edit of a resting limit order (cancel, modify, confirm), naming the order by its index. */
interface LimitEdit {
    val orderIndex: Long
}
