/*
 * Lists the kinds of request that can be signed: a transaction, a message, typed data, a proof or
 * a wallet.
 */
package unnamed;

public enum  SignRequestType {
    Transaction,
    Message,
    TypedData,
    Proof,
    Wallet
}
