package unnamed

/**
 * The answer of ApprovalMediator's signing check: RequiresPrepare, ApprovedState or AwaitingRefresh.
 */
abstract class StatusBase
