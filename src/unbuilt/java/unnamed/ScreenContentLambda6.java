/*
 * Captures every argument of one AssetComposables.screenContent call, including all of its
 * callbacks and three flag words, so the call can be made again later with only a new Composer.
 * invoke receives the Composer and a changed value, ignores that value, and re-calls screenContent
 * with the stored arguments. The flag words are adjusted on each call, while the captured values
 * themselves never change after construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda6 implements Function2 {
   public final String title;
   public final CurrencyInfo currency;
   public final String subtitle;
   public final String icon;
   public final Function1 onClick;
   public final Function2 onSelect;
   public final Function1 onChange;
   public final ContentState state;
   public final Function2 onAction;
   public final Function2 onSecondary;
   public final Function2 onTertiary;
   public final Function0 onDismiss;
   public final Function0 onConfirm;
   public final Function2 onValue;
   public final Function0 onRefresh;
   public final Function1 onToggle;
   public final Function1 onInput;
   public final Function0 onOpen;
   public final Function0 onClose;
   public final Function0 onRetry;
   public final Function1 onItem;
   public final Function0 onCancel;
   public final Function2 onSubmit;
   public final Function0 onBack;
   /**
    * Raw flag words from the first call; they are kept unchanged here and only converted inside
    * invoke.
    */
   public final int flagsA;
   public final int flagsB;
   public final int flagsC;

   /**
    * Stores each argument as given; nothing is checked, so any null reaches screenContent
    * unchanged on every invoke.
    */
   public ScreenContentLambda6(String title, CurrencyInfo currency, String subtitle, String icon, Function1 onClick,
         Function2 onSelect, Function1 onChange, ContentState state, Function2 onAction, Function2 onSecondary,
         Function2 onTertiary, Function0 onDismiss, Function0 onConfirm, Function2 onValue, Function0 onRefresh,
         Function1 onToggle, Function1 onInput, Function0 onOpen, Function0 onClose, Function0 onRetry,
         Function1 onItem, Function0 onCancel, Function2 onSubmit, Function0 onBack, int flagsA, int flagsB,
         int flagsC) {
      this.title = title;
      this.currency = currency;
      this.subtitle = subtitle;
      this.icon = icon;
      this.onClick = onClick;
      this.onSelect = onSelect;
      this.onChange = onChange;
      this.state = state;
      this.onAction = onAction;
      this.onSecondary = onSecondary;
      this.onTertiary = onTertiary;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.onValue = onValue;
      this.onRefresh = onRefresh;
      this.onToggle = onToggle;
      this.onInput = onInput;
      this.onOpen = onOpen;
      this.onClose = onClose;
      this.onRetry = onRetry;
      this.onItem = onItem;
      this.onCancel = onCancel;
      this.onSubmit = onSubmit;
      this.onBack = onBack;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
      this.flagsC = flagsC;
   }

   // Recomposes the screen content with the captured arguments.
   public Object invoke(Object composerArg, Object changedArg) {
      // The first argument must be a Composer and the second an Integer, or these casts throw.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // flagsA has bit 0 forced on before conversion, so 0x10 becomes 0x11 and 0x11 stays 0x11;
      // flagsB and flagsC are converted as stored. All three then pass through
      // AppUtils.reverseBitPairs.
      AssetComposables.screenContent(this.title, this.currency, this.subtitle, this.icon, this.onClick, this.onSelect, this.onChange, this.state, this.onAction, this.onSecondary, this.onTertiary, this.onDismiss, this.onConfirm, this.onValue, this.onRefresh, this.onToggle, this.onInput, this.onOpen, this.onClose, this.onRetry, this.onItem, this.onCancel, this.onSubmit, this.onBack, composer, AppUtils.reverseBitPairs(this.flagsA | 1), AppUtils.reverseBitPairs(this.flagsB), AppUtils.reverseBitPairs(this.flagsC));
      // Function2 must return an object, so Unit stands for no result.
      return Unit.INSTANCE;
   }
}
