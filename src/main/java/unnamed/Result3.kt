package unnamed

/** The result of a wallet step (Ready carries the wallet's id); the callers test its kind only. */
interface Result3
