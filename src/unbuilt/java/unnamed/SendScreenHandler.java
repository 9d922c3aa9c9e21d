/*
 * Adapts the static SendScreen callbacks to single-argument functions. Each instance binds one
 * screen and a kind that picks which callback receives the argument. The argument is cast to that
 * callback's type (Bundle, View, SendUiState, AnimatedDialog or String), so a wrong type throws
 * ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.peldevex.tonkeeper.ui.screen.send.main.SendScreen;

import kotlin.jvm.functions.Function1;

public final class SendScreenHandler implements Function1 {
   public final byte kind;
   public final SendScreen screen;

   public SendScreenHandler(SendScreen screen, byte kind) {
      this.kind = kind;
      this.screen = screen;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
         case 0:
            return SendScreen.onResult(this.screen, (Bundle)arg);
         case 1:
            return SendScreen.onCloseClick(this.screen, (View)arg);
         case 2:
            return SendScreen.onStateChanged(this.screen, (SendUiState)arg);
         case 3:
            return SendScreen.onMaxClick(this.screen, (View)arg);
         case 4:
            return SendScreen.onSwapClick(this.screen, (View)arg);
         case 5:
            return SendScreen.onPasteClick(this.screen, (View)arg);
         case 6:
            return SendScreen.onScanClick(this.screen, (View)arg);
         case 7:
            return SendScreen.onDialogShown(this.screen, (AnimatedDialog)arg);
         case 8:
            return SendScreen.onCommentClick(this.screen, (View)arg);
         case 9:
            // Kinds 9 and 12 take String arguments, for address and comment changes.
            return SendScreen.onAddressChanged(this.screen, (String)arg);
         case 10:
            return SendScreen.onAddressBookClick(this.screen, (View)arg);
         case 11:
            return SendScreen.onNextClick(this.screen, (View)arg);
         case 12:
            return SendScreen.onCommentChanged(this.screen, (String)arg);
         // Kind 13, and any value outside 0 to 12, routes to onConfirmClick.
         default:
            return SendScreen.onConfirmClick(this.screen, (View)arg);
      }
   }
}
