/*
 * Five kinds of wallet message, from a plain default up to a transaction.
 */
package unnamed;

public enum WalletMessageType {
    Default,
    Message,
    PersonalMessage,
    TypedMessage,
    Transaction
}
