/*
 * A Function1 adapter that forwards a View, along with its holder and token, to one of two
 * TokenHolder static handlers: kind 0 calls onClick, any other kind calls onLongClick, and the
 * handler's result is returned.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.wallet.main.list.Item;
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.TokenHolder;

import kotlin.jvm.functions.Function1;

public final class TokenClickHandler implements Function1 {
    public final byte kind;
    public final TokenHolder holder;
    public final Item.Token token;

    public TokenClickHandler(TokenHolder tokenHolder, Item.Token token, byte b) {
        this.kind = b;
        this.holder = tokenHolder;
        this.token = token;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.kind != 0 ? TokenHolder.onLongClick(this.holder, this.token, (View) obj) : TokenHolder.onClick(this.holder, this.token, (View) obj);
    }
}
