/*
 * Function1 whose byte id picks one of two feature actions: id 0 rebuilds the dapp info state from
 * the repository, and any other id sends an enable or disable action.
 */
package unnamed;

import android.net.Uri;

import com.peldevex.wallet.data.dapps.entities.AppEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DappActionFunction implements Function1 {
    public final byte $id$;
    public final TonConnectFeature this$0;

    @Override
    public final Object invoke(Object obj) {
        byte b = this.$id$;
        TonConnectFeature tonConnectFeature = this.this$0;
        switch (b) {
            case 0:
                ((DappInfoState) obj).getClass();
                // The incoming state is only cast and null-checked, and the result comes entirely
                // from the repository.
                TonConnectRepository tonConnectRepository = tonConnectFeature.repository;
                Uri uri = tonConnectRepository.uri;
                AppEntity appEntity = tonConnectRepository.app;
                // Prefers the host of the stored URI and falls back to the app's host when the URI
                // has none.
                String str = uri.getHost();
                if (str == null) {
                    str = appEntity.getHost();
                }
                return new DappInfoState(str, appEntity.name, appEntity.iconUrl);
            default:
                // The argument must be a non-null Boolean.
                tonConnectFeature.sendAction(new SetEnabledAction(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
        }
    }

    public DappActionFunction(TonConnectFeature tonConnectFeature, byte b) {
        this.$id$ = b;
        this.this$0 = tonConnectFeature;
    }
}
