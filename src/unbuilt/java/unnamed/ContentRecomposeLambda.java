/*
 * Holds every argument of one showStatusCard call so that the call can be run again later; invoke
 * takes a Composer, ignores the changed value it is passed, and reuses the stored flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;

public final class ContentRecomposeLambda implements Function2 {
   public final ColumnScope shape;
   public final boolean enabled;
   public final String title;
   public final String subtitle;
   public final String label;
   public final float elevation;
   public final Function0 onClick;
   public final Function0 onDismiss;
   /**
    * The changed bitmask from the original call, kept so a rerun passes matching flags.
    */
   public final int changedFlags;

   public ContentRecomposeLambda(ColumnScope shape, boolean enabled, String title, String subtitle, String label, float elevation, Function0 onClick, Function0 onDismiss, int changedFlags) {
      this.shape = shape;
      this.enabled = enabled;
      this.title = title;
      this.subtitle = subtitle;
      this.label = label;
      this.elevation = elevation;
      this.onClick = onClick;
      this.onDismiss = onDismiss;
      this.changedFlags = changedFlags;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Sets bit 0 of the stored flags before AppUtils.reverseBitPairs; elsewhere in this document
      // shouldExecute reads that bit as dirty & 1, so the rerun is not skipped.
      int flags = AppUtils.reverseBitPairs(this.changedFlags | 1);
      ComposeDialogs.showStatusCard(this.shape, this.enabled, this.title, this.subtitle, this.label, this.elevation, this.onClick, this.onDismiss, composer, flags);
      // Function2 must return a value, so Unit is returned once the call has been drawn.
      return Unit.INSTANCE;
   }
}
