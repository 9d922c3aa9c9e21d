/*
 * Value factory over one account-with-details owner, where kind picks what invoke computes. The
 * choices are a converted balance, a details summary, formatted balance text, the balance times
 * the quote price, a full account id, or an address alone. Each call recomputes from the owner's
 * current fields, and nothing is cached here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;

public final class LazyProvider implements Function0 {

    public final AccountWithDetails owner;

    public final byte kind;

    public LazyProvider(AccountWithDetails owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        AccountWithDetails owner = this.owner;
        switch (kind) {
            case 0: {
                // Kind 0 passes the raw balance value through the asset's converter.
                return owner.asset.getAsset().getConverter().convert(owner.balance.value);
            }
            case 1: {
                return owner.getDetails().summary();
            }
            case 2: {
                FormatOptions options = NumberFormatting.defaultOptions;
                BalanceInfo balance = owner.getBalanceInfo();
                // Kind 2 formats the owner's balance info with formatAuto.
                return NumberFormatting.formatAuto(balance, null, 30);
            }
            case 3: {
                QuoteDetails quote = owner.quote;
                // Without a quote the result is BigDecimal zero rather than null. For example,
                // amount 2 and price 1.5 give 3.
                return quote != null ? owner.getBalanceInfo().amount.times(quote.getPrice().value) : BigDecimal.Companion.getZERO();
            }
            case 4: {
                // Kind 4 builds the address from the display address, the asset's network and the
                // address type. It then pairs the address with the asset, the string codec and
                // both public keys in an AccountId.
                Address.Companion factory = Address.Companion;
                AccountEntity2 account = owner.account;
                String displayAddress = account.displayAddress;
                AmountSide amountSide = owner.asset;
                CoinNetwork chain = amountSide.getAsset().getNetwork();
                TonWalletType addressType = account.addressType;
                factory.getClass();
                Address address = AddressCompanionHolder.create(displayAddress, chain, addressType);
                Asset asset = amountSide.getAsset();
                ByteCodec codec = ByteCodec.STRING_CODEC;
                String publicKey = account.publicKey;
                String segwitPublicKey = account.segwitPublicKey;
                SettingsSink settings = new SettingsSink(publicKey, segwitPublicKey);
                return new AccountId(address, asset, codec, settings);
            }
            default: {
                // Every other kind returns only the address, built the same way as in kind 4.
                Address.Companion factory = Address.Companion;
                AccountEntity2 account = owner.account;
                String displayAddress = account.displayAddress;
                CoinNetwork chain = owner.asset.getAsset().getNetwork();
                TonWalletType addressType = account.addressType;
                factory.getClass();
                return AddressCompanionHolder.create(displayAddress, chain, addressType);
            }
        }
    }
}
