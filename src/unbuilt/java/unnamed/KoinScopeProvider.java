/*
 * Resolves one dependency from the fragment's Koin scope each time it is invoked, choosing the
 * class by the type byte fixed at construction. Type 0 gives ApiClient2, type 1 gives
 * PendingRequestRegistry, and any other value gives AssetResolver. Each call performs a fresh
 * scope lookup, so whether repeated calls return the same instance depends on how that class is
 * declared in the scope.
 */
package unnamed;

import com.peldevex.deposit.multicoin.WcConfirmFragment;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class KoinScopeProvider implements Function0 {
   public final byte type;
   public final WcConfirmFragment fragment;

   public KoinScopeProvider(WcConfirmFragment fragment, byte type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      byte type = this.type;
      WcConfirmFragment fragment = this.fragment;
      switch(type) {
      case 0:
         return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflections.FACTORY.getOrCreateKotlinClass(ApiClient2.class), null, null);
      case 1:
         return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflections.FACTORY.getOrCreateKotlinClass(PendingRequestRegistry.class), null, null);
      default:
         return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflections.FACTORY.getOrCreateKotlinClass(AssetResolver.class), null, null);
      }
   }
}
