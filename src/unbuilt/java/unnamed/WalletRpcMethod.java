/*
 * Fourteen wallet RPC operations for signing, sending, account and wallet requests, each paired
 * with its RPC method name in rpcName.
 */
package unnamed;

public enum WalletRpcMethod {
    TronSignMessage("tron_signMessage"),
    TronSignTransaction("tron_signTransaction"),
    EthPersonalSign("personal_sign"),
    EthSignTypedDataV4("eth_signTypedData_v4"),
    EthSignTransaction("eth_signTransaction"),
    EthSendTransaction("eth_sendTransaction"),
    WalletGetCapabilities("wallet_getCapabilities"),
    WalletWatchAsset("wallet_watchAsset"),
    SolanaGetAccounts("solana_getAccounts"),
    SolanaRequestAccounts("solana_requestAccounts"),
    SolanaSignMessage("solana_signMessage"),
    SolanaSignTransaction("solana_signTransaction"),
    SolanaSignAllTransactions("solana_signAllTransactions"),
    SolanaSignAndSendTransaction("solana_signAndSendTransaction");

    /**
     * Enum static fields are initialized after all fourteen constants, so those constants already
     * exist when this Scheduler is constructed.
     */
    public static final Scheduler LOOKUP = new Scheduler((byte) 25);

    public final String rpcName;

    WalletRpcMethod(String rpcName){
        this.rpcName = rpcName;
    }
}
