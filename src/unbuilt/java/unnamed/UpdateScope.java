/*
 * Holds every argument of one LayoutComposables.render call and replays that call when invoked
 * with a Composer. The Integer second argument is cast but not used, and only the stored values
 * and the given composer reach render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class UpdateScope implements Function2 {
   public final Modifier source;
   public final LayoutSpec holder;
   public final Modifier5 owner;
   public final Alignment.Vertical content;
   public final int flags;
   public final int changed;
   public final ComposableLambda modifier;
   public final int bits;

   public UpdateScope(
      Modifier source,
      LayoutSpec holder,
      Modifier5 owner,
      Alignment.Vertical content,
      int flags,
      int changed,
      ComposableLambda modifier,
      int bits
   ) {
      this.source = source;
      this.holder = holder;
      this.owner = owner;
      this.content = content;
      this.flags = flags;
      this.changed = changed;
      this.modifier = modifier;
      this.bits = bits;
   }

   @Override
   public final Object invoke(Object composerArg, Object value) {
      Composer composer = (Composer)composerArg;
      Integer value_ = (Integer)value;
      // The stored bits get their lowest bit set before going through reverseBitPairs, e.g. a
      // stored 4 becomes 5 before that step.
      int updatedFlags = AppUtils.reverseBitPairs(this.bits | 1);
      LayoutComposables.render(this.source, this.holder, this.owner, this.content, this.flags, this.changed, this.modifier, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
