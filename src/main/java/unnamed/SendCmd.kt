package unnamed

/** A command reduced into a swap's send state (`ContinueState`, `FeePlanned`, `DisposableId`); no member is used. */
interface SendCmd
