/*
 * One-argument callback that dispatches on its kind byte. Kinds 0 to 2 pass the clicked View,
 * together with the stored holder, actions and both flags, to the first, second or third
 * NewActionsHolder click handler. Any other kind treats the argument as TokenSettings and returns
 * a modified copy for the stored token entity and account.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.wallet.main.list.Item;
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.NewActionsHolder;
import com.peldevex.wallet.data.token.entities.AccountTokenEntity;

import kotlin.jvm.functions.Function1;

public final class ActionsBinder implements Function1 {
    /**
     * Selects the branch in invoke. The token-settings constructor always sets 3, which falls
     * through to the default branch.
     */
    public final byte kind;
    public final boolean enabled;
    public final boolean flag;
    public final Object holder;
    public final Object actions;

    public ActionsBinder(boolean flag, NewActionsHolder holder, Item.Actions actions, boolean enabled, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.holder = holder;
        this.actions = actions;
        this.enabled = enabled;
    }

    /**
     * Token-settings form: holder carries the token entity and actions carries the account, and
     * invoke's default branch casts them back to those types.
     */
    public ActionsBinder(AccountTokenEntity entity, AccountBase account, boolean flag, boolean enabled) {
        kind = 3;
        this.holder = entity;
        this.actions = account;
        this.flag = flag;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        boolean enabled = this.enabled;
        boolean flag = this.flag;
        Object actions = this.actions;
        Object holder = this.holder;
        // Fields are copied into locals first; each branch casts holder and actions to the types
        // its constructor stored, so a kind that does not match its constructor fails with
        // ClassCastException.
        switch (kind) {
            case 0:
                return NewActionsHolder.onFirstActionClick(flag, (NewActionsHolder) holder, (Item.Actions) actions, enabled, (View) argument);
            case 1:
                return NewActionsHolder.onSecondActionClick(flag, (NewActionsHolder) holder, (Item.Actions) actions, enabled, (View) argument);
            case 2:
                return NewActionsHolder.onThirdActionClick(flag, (NewActionsHolder) holder, (Item.Actions) actions, enabled, (View) argument);
            default:
                AccountTokenEntity entity = (AccountTokenEntity) holder;
                AccountBase account = (AccountBase) actions;
                TokenSettings settings = (TokenSettings) argument;
                // The copy takes the stored account, this.flag and this.enabled. The computed
                // boolean is true only when the current settings are not visible and the entity's
                // blockchain is not TRON. For example, a hidden TRON token gives false.
                return TokenSettings.copy$default(settings, null, account, false, false, null, null, false, null, null, false, false, null, null, false, null, !settings.isVisible() && entity.getBlockchain() != BlockchainAddress2.TRON, false, this.flag, null, this.enabled, false, false, false, null, null, null, null, false, null, null, 1073053689);
        }
    }
}
