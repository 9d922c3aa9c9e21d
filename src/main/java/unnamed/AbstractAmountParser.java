/*
 * Abstract subtype of AmountParser2 that adds no members of its own.
 */
package unnamed;

public abstract class AbstractAmountParser extends AmountParser2 {
}
