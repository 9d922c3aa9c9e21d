package unnamed;

/**
 * The direction of a perps position size change (serial name com.peldevex.perps.data.PerpsSizeDirection,
 * ServiceSupplier2 kind 1).
 */
public enum OrderType4 {
    ADD,
    REDUCE;
}
