/*
 * Enumerates nine named cryptographic purposes plus an ANY constant.
 */
package unnamed;

public enum CryptoUsage {
    AGREEMENT,
    ENCRYPTION,
    DECRYPTION,
    KEYGEN,
    SIGNING,
    VERIFYING,
    AUTHENTICATION,
    VERIFICATION,
    PRF,
    ANY;
}
