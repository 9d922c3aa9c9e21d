/*
 * Immutable pair of an ActionType and an Address that may be null; DEFAULT is a Swap with no
 * address.
 */
package unnamed;

public final class SwapRoute {
    public static final SwapRoute DEFAULT = new SwapRoute(ActionType.Swap, null);
    public final ActionType kind;
    public final Address details;

    public SwapRoute(ActionType bridgeActionType, Address address) {
        this.kind = bridgeActionType;
        this.details = address;
    }
}
