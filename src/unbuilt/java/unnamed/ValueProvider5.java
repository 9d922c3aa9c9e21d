package unnamed;

/**
 * A single-method interface, so a lambda can supply the painter.
 */
public interface ValueProvider5 {
    c3d painter();
}
