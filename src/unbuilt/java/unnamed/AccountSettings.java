/*
 * Copies five untyped values from a DependencyProvider into typed, immutable fields: an id, a
 * trade side and three Boolean flags.
 */
package unnamed;

public final class AccountSettings {
    public final Long id;
    public final TradeSide side;
    public final Boolean reduceOnly;
    public final Boolean postOnly;
    public final Boolean hidden;

    /**
     * Each cast throws ClassCastException if a slot holds another type; null slots stay null.
     */
    public AccountSettings(DependencyProvider dependencyProvider) {
        this.id = (Long) dependencyProvider.first;
        this.side = (TradeSide) dependencyProvider.second;
        this.reduceOnly = (Boolean) dependencyProvider.third;
        this.postOnly = (Boolean) dependencyProvider.fourth;
        this.hidden = (Boolean) dependencyProvider.fifth;
    }
}
