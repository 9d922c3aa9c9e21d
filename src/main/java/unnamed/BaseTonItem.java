/*
 * Abstract subclass of AmountParser2 that declares no members of its own.
 */
package unnamed;

public abstract class BaseTonItem extends AmountParser2 {}
