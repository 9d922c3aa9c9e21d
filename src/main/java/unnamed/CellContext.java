package unnamed;

/**
 * The context that TL-B codecs pass along when they store or load a value in a cell.
 */
public final class CellContext {
    public static final CellContext DEFAULT = new CellContext();
}
