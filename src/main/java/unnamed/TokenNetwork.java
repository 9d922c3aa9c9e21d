/*
 * Each constant carries a lowercase string key, for example Setup maps to "setup".
 */
package unnamed;

public enum TokenNetwork {
    Setup("setup"),
    TronUsdt("tron_usdt"),
    TronTrx("tron_trx"),
    Ton("ton");

    public final String key;

    TokenNetwork(String key) {
        this.key = key;
    }
}
