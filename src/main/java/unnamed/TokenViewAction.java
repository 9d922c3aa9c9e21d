/*
 * Wraps a view callback as a Kotlin one-argument function that is bound to a token item and its
 * holder. The mode byte chooses which static TokenHolder handler receives the view passed in.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.wallet.manage.list.Item;
import com.peldevex.tonkeeper.ui.screen.wallet.manage.list.holder.TokenHolder;

import kotlin.jvm.functions.Function1;

public final class TokenViewAction implements Function1 {
    public final Item.Token token;
    public final TokenHolder holder;
    public final byte mode;

    public TokenViewAction(final Item.Token token, final TokenHolder holder, byte mode) {
        this.mode = mode;
        this.token = token;
        this.holder = holder;
    }

    @Override
    public final Object invoke(final Object o) {
        byte mode = this.mode;
        TokenHolder holder = this.holder;
        Item.Token token = this.token;

        final View view = (View) o;
        // Mode 0 routes to the click handler. Every other byte value, negatives included, falls
        // through to the action handler.
        switch (mode) {
            case 0:
                return TokenHolder.onViewClick(token, holder, view);
            default:
                return TokenHolder.onViewAction(token, holder, view);

        }
    }
}
