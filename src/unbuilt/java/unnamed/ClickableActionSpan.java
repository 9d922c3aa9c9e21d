/*
 * Forwards a click on a text span to the listener that the held SessionProvider2 returns from
 * getAccount.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableActionSpan extends ClickableSpan {

   public final SessionProvider2 callback;


   public ClickableActionSpan(SessionProvider2 callback) {
      this.callback = callback;
   }

   @Override
   public final void onClick(View widget) {
      // The clicked View is not used; only the provider held by the span is.
      SessionProvider2 callback = this.callback;
      TextStyleRef listener = callback.getAccount();
      // With no listener the click does nothing.
      if (listener != null) {
         listener.onEvent(callback);
      }
   }
}
