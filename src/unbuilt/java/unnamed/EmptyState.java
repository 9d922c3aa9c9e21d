/*
 * Provides a single shared Instance of a FieldOps subclass that adds no members.
 */
package unnamed;

public final class EmptyState extends FieldOps {
    public static final EmptyState Instance = new EmptyState();
}
