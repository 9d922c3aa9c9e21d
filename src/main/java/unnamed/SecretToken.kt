package unnamed

/** A secret token value (Token3). */
interface SecretToken
