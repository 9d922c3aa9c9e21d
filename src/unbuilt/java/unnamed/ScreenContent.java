/*
 * Composable body for a screen that shows either an error state or a dialog container holding a
 * placeholder and the main content. invoke is the Compose entry point: it uses the changed flags
 * to decide between running and skipping, then branches on whether source is an ErrorMarker. The
 * error branch shows a full-width status view with a string resource. The other branch wraps the
 * placeholder and an OrderLegContent in remembered composable lambdas. It hands them, with the
 * loading flag and onBack, to RenderDialogContainer.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;

public final class ScreenContent implements Function3 {
   /**
    * Not read by invoke itself; it reaches the UI only through OrderLegContent.
    */
   public final String label;
   public final MarkerBase2 source;
   public final ScreenState3 model;
   public final Function0 onBack;
   /**
    * Used twice: as the container's placeholder argument and inside the placeholder lambda.
    */
   public final AnimatorHolder placeholder;
   public final ScrollableStateImpl viewState;
   public final AssetRef theme;
   public final String title;
   public final String subtitle;
   public final Function2 onAction;
   public final Function1 onSelect;
   public final Function1 onChange;
   public final Function2 onSubmit;
   public final Function0 onDismiss;
   public final Function2 onEvent;
   public final Function1 onItem;
   public final Function2 header;
   public final Function2 footer;
   public final Function1 content;
   public final Function1 extras;
   public final Function4 wrapper;

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ComposerImpl composer = (ComposerImpl)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The body runs unless bit 4 is set while bit 0 is clear. Bit 0 is also passed on as the
      // force flag. When skipped, skipToGroupEnd keeps what was composed before.
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         if (this.source instanceof ErrorMarker) {
            // Each branch uses its own group key, so switching source between error and content
            // replaces that part of the composition rather than reusing the other branch's slots.
            composer.startReplaceGroup(-1700970356);
            Modifier modifier = SizeModifiers.fillFraction(Modifier.Companion, 1.0F);
            String message = UtilHelpers.stringResource(composer, 2131951822);
            ComposeUtilsKt3.LottieStatusContent(modifier, message, null, EmptyStateType.Error, null, null, null, null, null, composer, 3078, 500);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1700641477);
            float inset = ViewTreeLifecycleHelper.resolveInset(composer);
            Modifier fillModifier = SizeModifiers.fillFraction(Modifier.Companion, 1.0F);
            // A null model counts as not loading.
            boolean loading = this.model != null && this.model.isLoading;
            ComposeLambdaWrapper3 placeholderContent = new ComposeLambdaWrapper3(this.placeholder, (byte)4);
            ComposableLambda placeholderLambda = ComposableLambdaKt.rememberComposableLambda(-1879545048, true, placeholderContent, composer, 54);
            // A new OrderLegContent is created each time this branch runs.
            // rememberComposableLambda keeps the same wrapper across recompositions and updates
            // its block with this object.
            OrderLegContent bodyContent = new OrderLegContent(
               this.model,
               this.viewState,
               inset,
               this.theme,
               this.title,
               this.subtitle,
               this.onAction,
               this.onSelect,
               this.onChange,
               this.onSubmit,
               this.onDismiss,
               this.onEvent,
               this.onItem,
               this.header,
               this.footer,
               this.label,
               this.content,
               this.extras,
               this.wrapper
            );
            UiUtils2.RenderDialogContainer(loading, this.onBack, fillModifier, this.placeholder, null, placeholderLambda, ComposableLambdaKt.rememberComposableLambda(1145806057, true, bodyContent, composer, 54), composer, 1769856);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Parameter order differs from field order: label comes after footer here. placeholder is
    * received as AnimatorHolderImpl but stored as AnimatorHolder.
    */
   public ScreenContent(MarkerBase2 source, ScreenState3 model, Function0 onBack, AnimatorHolderImpl placeholder, ScrollableStateImpl viewState, AssetRef theme, String title, String subtitle, Function2 onAction, Function1 onSelect, Function1 onChange, Function2 onSubmit, Function0 onDismiss, Function2 onEvent, Function1 onItem, Function2 header, Function2 footer, String label, Function1 content, Function1 extras, Function4 wrapper) {
      this.source = source;
      this.model = model;
      this.onBack = onBack;
      this.placeholder = placeholder;
      this.viewState = viewState;
      this.theme = theme;
      this.title = title;
      this.subtitle = subtitle;
      this.onAction = onAction;
      this.onSelect = onSelect;
      this.onChange = onChange;
      this.onSubmit = onSubmit;
      this.onDismiss = onDismiss;
      this.onEvent = onEvent;
      this.onItem = onItem;
      this.header = header;
      this.footer = footer;
      this.label = label;
      this.content = content;
      this.extras = extras;
      this.wrapper = wrapper;
   }
}
