/*
 * Staking provider kinds, each paired with its own apiName string.
 */
package unnamed;

public enum StakingProviderType {
    Whales("whales"),
    TF(""),
    LiquidTF("liquidTF");

    public final String apiName;

    StakingProviderType(String apiName) {
        this.apiName = apiName;
    }
}
