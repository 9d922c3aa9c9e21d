/*
 * Stores every argument of one UiComponents.showLabeledText call and replays that call when
 * invoked as a Function2 with a Composer. The constructor sets the fields once and they never
 * change, so each invoke draws the same content. Before the replay, the three changed-flag words
 * pass through AppUtils.reverseBitPairs, with bit 0 of the first forced on, while defaults is
 * passed through unchanged. invoke always returns Unit.INSTANCE.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SettingsInvoker implements Function2 {
   public final Modifier modifier;
   public final String label;
   public final String text;
   public final boolean enabled;
   public final Alignment3 alignment;
   public final Integer iconRes;
   public final Function0 onClick;
   public final Function3 leadingContent;
   public final Function3 trailingContent;
   public final Integer trailingIconRes;
   public final Function0 onTrailingClick;
   public final boolean selected;
   public final float weight;
   public final long primaryColor;
   public final long secondaryColor;
   public final long backgroundColor;
   public final boolean showDivider;
   public final Function3 extraContent;
   /**
    * changed, changed1, changed2 and defaults are bit-flag words forwarded to showLabeledText
    * after the adjustment in invoke.
    */
   public final int changed;
   public final int changed1;
   /**
    * Held as a byte, so only the low eight bits of the constructor's int survive.
    */
   public final byte changed2;
   public final int defaults;

   public SettingsInvoker(
      Modifier modifier,
      String label,
      String text,
      boolean enabled,
      Alignment3 alignment,
      Integer iconRes,
      Function0 onClick,
      Function3 leadingContent,
      Function3 trailingContent,
      Integer trailingIconRes,
      Function0 onTrailingClick,
      boolean selected,
      float weight,
      long primaryColor,
      long secondaryColor,
      long backgroundColor,
      boolean showDivider,
      Function3 extraContent,
      int changed,
      int changed1,
      int changed2,
      int defaults
   ) {
      this.modifier = modifier;
      this.label = label;
      this.text = text;
      this.enabled = enabled;
      this.alignment = alignment;
      this.iconRes = iconRes;
      this.onClick = onClick;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.trailingIconRes = trailingIconRes;
      this.onTrailingClick = onTrailingClick;
      this.selected = selected;
      this.weight = weight;
      this.primaryColor = primaryColor;
      this.secondaryColor = secondaryColor;
      this.backgroundColor = backgroundColor;
      this.showDivider = showDivider;
      this.extraContent = extraContent;
      this.changed = changed;
      this.changed1 = changed1;
      // Narrowing keeps bits 0 to 7: 0x1A5 becomes 0xA5, which reads back as -91 when widened to
      // an int in invoke.
      this.changed2 = (byte)changed2;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // ORing with 1 sets the lowest bit of the first flag word before it is transformed; for
      // example, 4 becomes 5.
      int updatedChanged = AppUtils.reverseBitPairs(this.changed | 1);
      int updatedChanged1 = AppUtils.reverseBitPairs(this.changed1);
      int updatedChanged2 = AppUtils.reverseBitPairs(this.changed2);
      UiComponents.showLabeledText(
         this.modifier,
         this.label,
         this.text,
         this.enabled,
         this.alignment,
         this.iconRes,
         this.onClick,
         this.leadingContent,
         this.trailingContent,
         this.trailingIconRes,
         this.onTrailingClick,
         this.selected,
         this.weight,
         this.primaryColor,
         this.secondaryColor,
         this.backgroundColor,
         this.showDivider,
         this.extraContent,
         composer,
         updatedChanged,
         updatedChanged1,
         updatedChanged2,
         this.defaults
      );
      // Function2 must return an object, so the result of the call is reported as Unit.
      return Unit.INSTANCE;
   }
}
