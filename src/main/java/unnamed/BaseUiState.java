/*
 * Declares an abstract base with no members of its own, inheriting everything from AmountParser2.
 */
package unnamed;

public abstract class BaseUiState extends AmountParser2 {
}
