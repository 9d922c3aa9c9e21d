/*
 * Holds the arguments of one of four composable calls and replays that call when a Composer
 * invokes it. Each constructor stores two booleans in flag and enabled and three objects in first,
 * second and third, and tags the object with a kind from 0 to 3. invoke switches on that kind,
 * casts the three objects back to the types the chosen call needs, and passes the supplied
 * composer through. Nothing is evaluated until invoke runs.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The meaning of the first, second and third fields depends on kind. Each constructor fixes kind
 * and must place its arguments where the matching invoke case casts them.
 */
public final class CallbackDispatcher2 implements Function2 {
   /**
    * Only 0, 1 and 2 have their own case. Kind 3 is handled by the default branch, and no
    * constructor sets any other value.
    */
   public final byte kind;

   /**
    * Holds text for kinds 0 to 2 and onToggle for kind 3.
    */
   public final Object first;
   public final boolean flag;
   /**
    * Holds items for kind 0, onChange for kind 1, style for kind 2 and colors for kind 3.
    */
   public final Object second;
   public final boolean enabled;
   /**
    * Holds modifier for kinds 0 and 3, keyHolder for kind 1 and onAction for kind 2.
    */
   public final Object third;

   /**
    * The changed argument is not stored in any constructor.
    */
   public CallbackDispatcher2(AlertStyle style, boolean flag, String text, boolean enabled, Function0 onAction, int changed) {
      // Kind 2 puts style in second and text in first, even though style is its first argument.
      // Case 2 casts the fields in that same layout.
      this.kind = 2;
      this.second = style;
      this.flag = flag;
      this.first = text;
      this.enabled = enabled;
      this.third = onAction;
   }

   /**
    * The incoming Integer is ignored. Every case passes reverseBitPairs(1) as the flags.
    */
   @Override
   public final Object invoke(Object composerArg, Object value) {
      // The fields are read into locals once, before the switch. Each case then casts only the
      // locals its call needs.
      byte kind = this.kind;
      Object second = this.second;
      Object third = this.third;
      Object first = this.first;
      switch (kind) {
         case 0: {
            String text = (String)first;
            List items = (List)second;
            Modifier modifier = (Modifier)third;
            Composer composer = (Composer)composerArg;
            Integer changed = (Integer)value;
            int flags = AppUtils.reverseBitPairs(1);
            // The call order here is flag, enabled and then text. Other cases interleave these
            // arguments differently.
            OptionsRow.show(this.flag, this.enabled, text, items, modifier, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            String text = (String)first;
            Function1 onChange = (Function1)second;
            KeyHolder2 keyHolder = (KeyHolder2)third;
            Composer composer = (Composer)composerArg;
            Integer changed = (Integer)value;
            int flags = AppUtils.reverseBitPairs(1);
            TextFieldRow.show(text, this.flag, onChange, this.enabled, keyHolder, composer, flags);
            return Unit.INSTANCE;
         }
         case 2: {
            AlertStyle style = (AlertStyle)second;
            String text = (String)first;
            Function0 onAction = (Function0)third;
            Composer composer = (Composer)composerArg;
            Integer changed = (Integer)value;
            int flags = AppUtils.reverseBitPairs(1);
            // style is read from second but passed first. Moving it to another field in the kind 2
            // constructor would fail here with ClassCastException.
            MiscUtils.showAlert(style, this.flag, text, this.enabled, onAction, composer, flags);
            return Unit.INSTANCE;
         }
         // Reached only by kind 3. A kind with no case of its own would also land here and fail on
         // the ToggleRow casts.
         default: {
            Function1 onToggle = (Function1)first;
            Modifier modifier = (Modifier)third;
            ToggleColors colors = (ToggleColors)second;
            Composer composer = (Composer)composerArg;
            Integer changed = (Integer)value;
            int flags = AppUtils.reverseBitPairs(1);
            ToggleRow.show(this.flag, onToggle, modifier, this.enabled, colors, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }

   public CallbackDispatcher2(String text, boolean flag, Function1 onChange, boolean enabled, KeyHolder2 keyHolder, int changed) {
      this.kind = 1;
      this.first = text;
      this.flag = flag;
      this.second = onChange;
      this.enabled = enabled;
      this.third = keyHolder;
   }

   /**
    * This constructor and the default branch must agree on the field layout: onToggle in first,
    * colors in second and modifier in third.
    */
   public CallbackDispatcher2(boolean flag, Function1 onToggle, Modifier modifier, boolean enabled, ToggleColors colors, int changed) {
      this.kind = 3;
      this.flag = flag;
      this.first = onToggle;
      this.third = modifier;
      this.enabled = enabled;
      this.second = colors;
   }

   /**
    * Kind 0 keeps its arguments in declaration order: text in first, items in second and modifier
    * in third.
    */
   public CallbackDispatcher2(boolean flag, boolean enabled, String text, List items, Modifier modifier, int changed) {
      this.kind = 0;
      this.flag = flag;
      this.enabled = enabled;
      this.first = text;
      this.second = items;
      this.third = modifier;
   }
}
