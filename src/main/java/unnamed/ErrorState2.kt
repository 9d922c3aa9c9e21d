package unnamed

/**
 * The banner or status state a screen shows (Banner carries its market); the callers test its kind only.
 */
interface ErrorState2
