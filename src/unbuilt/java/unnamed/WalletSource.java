/*
 * Exposes the account and the network of a wallet through two getters.
 */
package unnamed;

public interface WalletSource {

    KotlinTypeRef getAccount();

    TypeProjectionMarker getNetwork();
}
