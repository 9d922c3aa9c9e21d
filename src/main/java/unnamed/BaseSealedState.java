/*
 * Abstract type that adds no members of its own to AmountParser2.
 */
package unnamed;

public abstract class BaseSealedState extends AmountParser2 {}
