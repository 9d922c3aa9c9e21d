package unnamed

/** What the buy-crypto steps (`SelectCurrency`, `Amount2`, `BuyCryptoAsset`) have in common: no member is used. */
interface CryptoAssetSource
