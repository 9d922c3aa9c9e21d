/*
 * Declares a final, empty subclass of DefaultStates that adds no members.
 */
package unnamed;

public final class DefaultPlaceholder extends DefaultStates {
}
