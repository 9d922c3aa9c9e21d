/*
 * Event carrying the set of ids of cards that were removed.
 */
package unnamed

data class CardsRemoved(val ids: Set<String>) : CardsEvent
