/*
 * Zero-argument function over an AccountEntity2 whose result depends on kind. Kind 0 looks up a
 * CoinNetwork by the entity's network and mode strings. Any other kind builds an AccountId from
 * four parts: an Address made from the display address, wallet and address type; the wallet's
 * created source; the string codec; and a SettingsSink holding the public key and the segwit key.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AccountEntityFunction implements Function0 {

    public final byte kind;
    public final AccountEntity2 source;

    public AccountEntityFunction(AccountEntity2 entity, byte flag) {
        this.kind = flag;
        this.source = entity;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        AccountEntity2 e = this.source;

        if (kind == 0) {
            WalletRegistry companion = CoinNetwork.Companion;
            String chain = e.network;
            String mode = e.mode;
            // The getClass calls act as null checks: a null companion, or a null lookup result two
            // lines below, throws NullPointerException instead of being returned.
            companion.getClass();
            CoinNetwork result = WalletRegistry.findByChainAndName(chain, mode);
            result.getClass();
            return result;
        }

        Address.Companion addrFactory = Address.Companion;
        String addrString = e.displayAddress;
        CoinNetwork wallet = e.wallet();
        TonWalletType type = e.addressType;
        addrFactory.getClass();
        Address address = AddressCompanionHolder.create(addrString, wallet, type);

        BitcoinChain bitcoinChain = e.wallet().createSource();
        ByteCodec codec = ByteCodec.STRING_CODEC;

        String publicKey = e.publicKey;
        String segwitKey = e.segwitPublicKey;

        SettingsSink key = new SettingsSink(publicKey, segwitKey);
        return new AccountId(address, bitcoinChain, codec, key);
    }
}
