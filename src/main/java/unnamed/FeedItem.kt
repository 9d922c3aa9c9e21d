package unnamed

/** An item of a paged feed (Candles; FeedPagingSource). */
interface FeedItem
