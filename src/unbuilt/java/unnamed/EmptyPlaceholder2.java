/*
 * Final subclass of TonSignLinks that adds no members of its own.
 */
package unnamed;

public final class EmptyPlaceholder2 extends TonSignLinks {
}
