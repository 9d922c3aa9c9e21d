/*
 * Abstract subclass of KeySpecBase that declares no members of its own.
 */
package unnamed;

public abstract class AbstractKeySpecBase extends KeySpecBase {}
