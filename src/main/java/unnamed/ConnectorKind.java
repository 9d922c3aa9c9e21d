/*
 * Names the two connector kinds, Wallet and DApp, in declaration order.
 */
package unnamed;

public enum ConnectorKind {
    Wallet,
    DApp
}
