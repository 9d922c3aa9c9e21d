/*
 * Four fixed labels for account and token verification status.
 */
package unnamed;

public enum VerificationLabel {
    ScamAccount,
    UnverifiedToken,
    UnverifiedNft,
    VerifiedNft
}
