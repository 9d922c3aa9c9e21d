/*
 * Shared single instance of a ConstraintViolation subclass that adds no members of its own.
 */
package unnamed;

public final class SharedNoOp extends ConstraintViolation {
    public static final SharedNoOp INSTANCE = new SharedNoOp();
}
