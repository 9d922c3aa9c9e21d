/*
 * Deferred factory that builds one of three values for a wallet, chosen by variant. Variant 0
 * gives a device JSON from JsonBuilder.device, variant 1 gives Koin parameters holding the wallet,
 * and any other variant gives a Main object from its id, version key and type.
 */
package unnamed;

import com.peldevex.blockchain.model.legacy.WalletEntity;
import com.peldevex.tonkeeper.manager.tonconnect.bridge.JsonBuilder;
import com.peldevex.tonkeeper.ui.base.InjectedTonConnectScreen;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class DeviceParamsFactory implements Function0 {
   public final byte variant;
   public final WalletEntity wallet;

   public DeviceParamsFactory(WalletEntity wallet, byte variant) {
      this.variant = variant;
      this.wallet = wallet;
   }

   @Override
   public final Object invoke() {
      byte variant = this.variant;
      WalletEntity wallet = this.wallet;
      switch (variant) {
      case 0:
         int screenCode = InjectedTonConnectScreen.code;
         // The fourth argument is the wallet's max message count only when
         // TonConnectSignMessageFeature is enabled and CompatUtils accepts the wallet, otherwise
         // null; the third is true for non-external wallets.
         return JsonBuilder.INSTANCE.device(wallet.getMaxMessages(), DeviceInfoProvider.current(), !wallet.isExternal(),
               TonConnectSignMessageFeature.INSTANCE.isEnabled() && CompatUtils.isSupportedWallet(wallet) ? Integer.valueOf(wallet.getMaxMessages()) : null);
      case 1:
         return ParametersHolderKt.parametersOf(wallet);
      default:
         return Main.create(wallet.id, wallet.version.key, wallet.getType());
      }
   }
}
