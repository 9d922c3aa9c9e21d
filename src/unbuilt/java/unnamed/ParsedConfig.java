/*
 * Holds three configuration parts read from a summary builder. Each is cast on construction, so a
 * wrong type fails here.
 */
package unnamed;

public final class ParsedConfig {
    public final WalletConfig walletConfig;
    public final PoolConfig poolConfig;
    public final ParsedSettings sessionConfig;

    public ParsedConfig(SummaryBuilder builder) {
        this.walletConfig = (WalletConfig) builder.walletConfig;
        this.poolConfig = (PoolConfig) builder.poolConfig;
        this.sessionConfig = (ParsedSettings) builder.settings;
    }
}
