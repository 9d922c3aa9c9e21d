/*
 * A one-argument callback bound to a DAppScreen and an AppConnectEntity that picks a screen
 * handler by kind. Kind 0 treats the argument as a clicked View and calls onConnectClick. Any
 * other kind treats it as a ConnectAction and calls onConnectAction. Both return the handler's
 * result unchanged.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.browser.dapp.DAppScreen;
import com.peldevex.wallet.data.dapps.entities.AppConnectEntity;

import kotlin.jvm.functions.Function1;

public final class DAppConnectLambda implements Function1 {
    public final byte kind;
    public final DAppScreen screen;
    public final AppConnectEntity result;

    public DAppConnectLambda(DAppScreen dAppScreen, AppConnectEntity appConnectEntity, byte b) {
        this.kind = b;
        this.screen = dAppScreen;
        this.result = appConnectEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        AppConnectEntity appConnectEntity = this.result;
        DAppScreen dAppScreen = this.screen;
        switch (kind) {
            case 0:
                return DAppScreen.onConnectClick(dAppScreen, appConnectEntity, (View) obj);
            default:
                return DAppScreen.onConnectAction(dAppScreen, appConnectEntity, (ConnectAction) obj);
        }
    }
}
