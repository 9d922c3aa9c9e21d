/*
 * Final BaseVariant subclass that adds nothing to what it inherits.
 */
package unnamed;

public final class DefaultSubclass extends BaseVariant {
}
