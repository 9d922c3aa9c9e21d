package unnamed

/** The outcome of a token check (TokenMismatch). */
interface TokenCheck
