package unnamed;

/**
 * The holder ValuePair4 shares from class load (ValuePair4.empty); no caller reads a member of it.
 */
public final class ResultHolder2 {
}
