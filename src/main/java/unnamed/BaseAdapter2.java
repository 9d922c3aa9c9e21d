/*
 * Declares an abstract subclass of AmountParser2 that adds no members of its own.
 */
package unnamed;

public abstract class BaseAdapter2 extends AmountParser2 {}
