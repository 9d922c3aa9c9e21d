/*
 * Concrete FrameworkBase that adds no members of its own.
 */
package unnamed;

public final class EmptyFrameworkBase extends FrameworkBase {
}
