/*
 * An abstract TypeSupport subclass that adds no members of its own.
 */
package unnamed;

public abstract class TaskBase extends TypeSupport {}
