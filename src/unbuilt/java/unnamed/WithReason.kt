/*
 * Shutdown reason that carries result data; the no-argument constructor uses ResultData.DEFAULT.
 */
package unnamed

data class WithReason(val shutdownReason: ResultData) : ShutdownReason() {
    constructor() : this(ResultData.DEFAULT)
}
