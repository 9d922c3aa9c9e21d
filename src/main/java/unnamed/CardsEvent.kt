package unnamed

/**
 * An event on the card list (CardsRemoved).
 */
interface CardsEvent
