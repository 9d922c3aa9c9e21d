/*
 * Text transformation that applies an optional delegate first. Then, when RegistrationHost reports
 * load state 1, it passes the whole result to the host's process method over the range 0 to
 * length. In edit mode the source is returned untouched, and focus changes go to the delegate when
 * there is one.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class TransformationWrapper implements TransformationMethod {
   public final TransformationMethod delegate;

   public TransformationWrapper(TransformationMethod delegate) {
      this.delegate = delegate;
   }

   @Override
   public final CharSequence getTransformation(CharSequence source, View view) {
      if (view.isInEditMode()) {
         return source;
      } else {
         TransformationMethod delegate = this.delegate;
         CharSequence bidiWrapped;
         if (delegate != null) {
            bidiWrapped = delegate.getTransformation(source, view);
         } else {
            bidiWrapped = source;
         }

         // A null result, or any load state other than 1, returns the delegate's output unchanged.
         if (bidiWrapped != null && RegistrationHost.getInstance().getLoadState() == 1) {
            RegistrationHost host = RegistrationHost.getInstance();
            return host.process(0, bidiWrapped.length(), 0, bidiWrapped);
         } else {
            return bidiWrapped;
         }
      }
   }

   @Override
   public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
      TransformationMethod delegate = this.delegate;
      if (delegate != null) {
         delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
      }

   }
}
