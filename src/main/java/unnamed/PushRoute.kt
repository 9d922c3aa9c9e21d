package unnamed

/**
 * A route opened by a rich push; PushDisplayFilter lets such a push through before reading its data.
 */
interface PushRoute : Route
