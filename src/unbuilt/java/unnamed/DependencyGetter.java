/*
 * Lazily supplies a dependency for an injected screen, with the kind choosing which one. Kind 0
 * returns the screen's activity. Kind 1 and every other kind resolve a class from the screen's
 * Koin scope.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

import com.peldevex.tonkeeper.manager.tonconnect.TonConnectManager;
import com.peldevex.tonkeeper.ui.base.InjectedTonConnectScreen;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class DependencyGetter implements Function0 {
   public final byte kind;
   public final InjectedTonConnectScreen screen;

   public DependencyGetter(InjectedTonConnectScreen screen, byte kind) {
      this.kind = kind;
      this.screen = screen;
   }

   @Override
   public final Object invoke() {
      // Nothing is cached, so each invoke repeats the activity lookup or the scope lookup.
      switch(this.kind) {
      case 0:
         return this.screen.requireActivity();
      case 1:
         // A Koin get with no qualifier and no parameters returns whatever definition the scope
         // has for this class.
         return AndroidKoinScopeExtKt.getKoinScope(this.screen).get(Reflection.getOrCreateKotlinClass(TonConnectManager.class), null, null);
      default:
         return AndroidKoinScopeExtKt.getKoinScope(this.screen).get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
      }
   }
}
