/*
 * An empty singleton object with no members, state or behaviour.
 */
package unnamed

object DrawStrategyCompanion
