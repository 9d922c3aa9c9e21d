/*
 * Abstract base for events, adding nothing to SharedInstances2's inherited members.
 */
package unnamed;

public abstract class BaseEvent extends SharedInstances2 {
}
