/*
 * Final DefaultBase subclass that adds no fields or methods.
 */
package unnamed;

public final class EmptyPlaceholder extends DefaultBase {
}
