/*
 * Wraps a FeedEvent so it can appear as a FeedEntry.
 */
package unnamed

data class Feed(val event: FeedEvent) : FeedEntry
