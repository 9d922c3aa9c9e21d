package unnamed;

/**
 * Empty abstract root that several request/state types extend; it adds no members.
 */
public abstract class AmountParser2 {
}
