/*
 * Supplies the column measure policy for a vertical arrangement and horizontal alignment inside
 * composition. The centre-and-start pair gets one shared static policy; any other pair is built
 * once and cached in the composer's remembered slot, and is rebuilt only when an argument changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;

public abstract class RememberHelper {
   public static final MeasurePolicy DEFAULT_VALUE = new ColumnMeasurePolicy(AlignmentCenter.CENTER, Alignment.Companion.getStart());

   public static final MeasurePolicy rememberPair(Arrangement.Vertical horizontal, Alignment.Horizontal vertical, Composer composer, int changed) {
      // The default pair still opens and closes a replace group, with a key distinct from the
      // other branch, so the two paths occupy different groups.
      if (horizontal.equals(AlignmentCenter.CENTER) && vertical.equals(Alignment.Companion.getStart())) {
         ComposerImpl composerImpl = (ComposerImpl)composer;
         composerImpl.startReplaceGroup(-1446604504);
         composerImpl.endReplaceGroup();
         return DEFAULT_VALUE;
      }
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startReplaceGroup(-1446550657);
      // Each argument counts as changed if its bits in the changed mask say so or the composer reports a change.
      int invalid = ((changed & 0xe ^ 6) > 4 && composerImpl.changed(horizontal) || (changed & 6) == 4 ? 1 : 0)
            | (((changed & 0x70 ^ 0x30) <= 32 || !composerImpl.changed(vertical)) && (changed & 0x30) != 32 ? 0 : 1);
      Object remembered = composerImpl.rememberedValue();
      // Empty means this slot was never filled, as on first composition; either that or a changed
      // argument builds and stores a new policy.
      if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
         remembered = new ColumnMeasurePolicy(horizontal, vertical);
         composerImpl.updateRememberedValue(remembered);
      }
      MeasurePolicy policy = (MeasurePolicy)remembered;
      composerImpl.endReplaceGroup();
      return policy;
   }
}
