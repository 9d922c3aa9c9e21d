package unnamed

/** What sending an order's approval gave: [Started] (with its operation id) or [Refused]. */
sealed interface ApprovalOutcome
