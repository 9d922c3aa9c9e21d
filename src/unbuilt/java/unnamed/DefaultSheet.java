/*
 * A BaseSheet subclass with no members or overrides of its own.
 */
package unnamed;

public final class DefaultSheet extends BaseSheet {
}
