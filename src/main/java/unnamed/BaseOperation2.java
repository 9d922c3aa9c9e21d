/*
 * Abstract subtype of AmountParser2 that declares no members of its own.
 */
package unnamed;

public abstract class BaseOperation2 extends AmountParser2 {
}
