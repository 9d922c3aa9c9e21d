package unnamed

/**
 * What MoonPayStatusPoller.pollStatus answers: Settled (with the command the settled payment leads to) or still
 * loading; the callers test its kind only.
 */
interface SettlementState
