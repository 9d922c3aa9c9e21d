/*
 * An abstract base whose subclasses supply one value of any type, possibly null.
 */
package unnamed

abstract class ValueWrapper3 {
    abstract val value: Any?
}
