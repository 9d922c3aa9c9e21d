/*
 * Dialog hosting composable content in a given window, exposed with a composition-on-attach flag
 * through WindowHost. The content is a Function2 kept in snapshot state, starting as
 * DefaultSpecs.DEFAULT_SPEC; Content reads it on each run, so storing new content recomposes the
 * dialog.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class DialogWrapper extends DialogBase implements WindowHost {
   public boolean shouldCreateComposition;
   public final Window window;
   public final MutableState contentState;

   public DialogWrapper(Context context, Window window) {
      super(context, null);
      this.window = window;
      // Structural equality means storing a value equal to the current one triggers no
      // recomposition.
      contentState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(DefaultSpecs.DEFAULT_SPEC, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
   }

   @Override
   public final void Content(Composer composerArg, int changed) {
      ComposerImpl composer = (ComposerImpl) composerArg;
      composer.startRestartGroup(576708319);
      int selfChanged;
      // Adds 4 when this instance changed since the last composition and 2 when it did not, merged
      // with the caller's bits into dirty.
      if (composer.changed(this)) {
         selfChanged = 4;
      } else {
         selfChanged = 2;
      }

      int dirty = selfChanged | changed;
      // With changed = 0 and an unchanged instance, dirty is 2, so (dirty & 3) != 2 is false and
      // the body may be skipped.
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         ((Function2) ((SnapshotMutableState) this.contentState).getValue()).invoke(composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      // The returned scope, if any, gets a DefaultContentLambda built from this dialog and the
      // original changed value.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new DefaultContentLambda(this, changed, (byte) 0));
      }

   }

   @Override
   public final boolean getShouldCreateCompositionOnAttachedToWindow() {
      return this.shouldCreateComposition;
   }

   @Override
   public final Window getWindow() {
      return this.window;
   }
}
