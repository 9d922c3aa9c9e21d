package unnamed

/** What the multichain store seals a wallet's secret with (the passcode's key); handed through a migration. */
interface Coder
