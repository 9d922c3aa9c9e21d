package unnamed;

public interface KeyedAccount {
    Decimal getKeyPair();
    CoinNetwork getWalletInfo();
    String getKey();
}
