package unnamed

/**
 * What MoonPayConnectionChecker.obtainConnection does next: serve the cached connection
 * (ReadyState5), wait for a running check, or run one itself (RunAttempt).
 */
interface ConnectionSlot
