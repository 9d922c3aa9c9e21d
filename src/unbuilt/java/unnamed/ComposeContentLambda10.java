/*
 * Composable content lambda that captures every argument of one section render and replays them
 * each time it is invoked with a Composer. The constructor stores twenty-one values. invoke casts
 * the Composer, discards the changed value passed in, and forwards every captured value to
 * ComposeHelpers5.renderSection along with two integer flag words derived from the stored ints. It
 * returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;

public final class ComposeContentLambda10 implements Function2 {
   public final String title;
   public final String contentDescription;
   public final Function0 onClick;
   public final Function1 onChange;
   public final Function0 onLongClick;
   public final Integer count;
   public final ComposeTheme theme;
   public final SwapSlippage style;
   public final Float weight;
   public final Pair range;
   public final ColumnScope scope;
   public final Function0 onDismiss;
   public final String tag;
   public final boolean selected;
   public final ComponentLayout layout;
   public final List items;
   public final boolean enabled;
   public final String subtitle;
   /**
    * Filled from the constructor's $$changed1, not from a size, and sent to renderSection as the
    * last flag argument.
    */
   public final int heightPx;
   public final boolean visible;
   /**
    * Filled from $$changed and sent to renderSection, with bit 0 set, as the second-to-last flag
    * argument.
    */
   public final int widthPx;

   /**
    * Parameter names differ from the fields they fill: inputType goes to subtitle, heading to tag,
    * id to count, even to selected, tab to onChange and onSelect to onClick. This mapping decides
    * what renderSection receives.
    */
   public ComposeContentLambda10(ColumnScope scope, String title, boolean enabled, Float weight, Pair range, SwapSlippage layout$Kind, Integer id, boolean visible, ComponentLayout behavior, String inputType, String heading, List items, boolean even, ComposeTheme theme, String contentDescription, Function1 tab, Function0 onSelect, Function0 labeledBy, Function0 accessibilityHeading, int $$changed, int $$changed1) {
      this.scope = scope;
      this.title = title;
      this.enabled = enabled;
      this.weight = weight;
      this.range = range;
      this.style = layout$Kind;
      this.count = id;
      this.visible = visible;
      this.layout = behavior;
      this.subtitle = inputType;
      this.tag = heading;
      this.items = items;
      this.selected = even;
      this.theme = theme;
      this.contentDescription = contentDescription;
      this.onChange = tab;
      this.onClick = onSelect;
      this.onLongClick = labeledBy;
      this.onDismiss = accessibilityHeading;
      this.widthPx = $$changed;
      this.heightPx = $$changed1;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The second argument is unboxed as an Integer on the next line and then thrown away; a
      // value of any other type throws ClassCastException.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // widthPx is ORed with 1 before reverseBitPairs, so its lowest bit is always set going in,
      // while heightPx goes in unchanged. The argument order must match renderSection exactly,
      // because several neighbouring values share a type, such as the four Function0 callbacks.
      ComposeHelpers5.renderSection(this.scope, this.title, this.enabled, this.weight, this.range, this.style, this.count, this.visible, this.layout, this.subtitle, this.tag, this.items, this.selected, this.theme, this.contentDescription, this.onChange, this.onClick, this.onLongClick, this.onDismiss, composer, AppUtils.reverseBitPairs(this.widthPx | 1), AppUtils.reverseBitPairs(this.heightPx));
      return Unit.INSTANCE;
   }
}
