/*
 * Lists five blockchain networks, each tied to the lowercase chain name held in chainName.
 */
package unnamed;

public enum Network2 {
    Ton("ton"),
    Ethereum("ethereum"),
    Tron("tron"),
    Bitcoin("bitcoin"),
    Solana("solana");

    public final String chainName;

    private Network2(String chainName) {
        this.chainName = chainName;
    }
}
