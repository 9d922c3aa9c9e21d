package unnamed

/** The result of checking a recipient (ValidRecipient). */
interface RecipientCheck
