/*
 * Callback contract of twelve void methods. Callers pass account ids, tokens, addresses, events or
 * amounts and get nothing back, so the implementer alone decides what each request does.
 */
package unnamed;

import com.peldevex.blockchain.model.legacy.TokenEntity;
import com.peldevex.wallet.data.events.tx.model.TxEvent;

public interface WalletNavigator
{
    void onOpenEarnVault(String address, String token, EarnCategory category);

    void onOpenReceive(String accountId, TokenEntity token);

    void onOpenSend(String accountId, String token);

    void onOpenStaking();

    /**
     * All four arguments are strings, so passing them out of order still compiles; keep the order
     * from, to, amount, data.
     */
    void onOpenSwap(String fromToken, String toToken, String fromAmount, String swapData);

    void onOpenToken(TokenEntity token, boolean fromSearch);

    void onOpenTxDetails(TxEvent event, int position);

    void onOpenUnverifiedInfo();

    void onOpenUrl(String url);

    void onOpenAssetHistory(String address);

    void onBuyWithCard(String token);

    void onSellToCard(String token);
}
