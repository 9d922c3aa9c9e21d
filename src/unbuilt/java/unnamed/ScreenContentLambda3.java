/*
 * Renders one of three Compose column screens, chosen by the variant byte given at construction: 0
 * and 1 have their own cases and any other value takes the default. Each screen draws a
 * transparent top bar with a navigation icon, some content, titled text and a primary button.
 * Every click handler is a small action bound to the LaunchGuard. Handlers are remembered in the
 * composer and rebuilt only when the guard changes or nothing is stored yet, so recomposition
 * reuses them. When the change flags allow, the composer skips the whole group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class ScreenContentLambda3 implements Lambda3 {
    public final byte variant;
    /**
     * Each click action is built around this guard, and composerImpl.changed on it decides when
     * those actions are rebuilt.
     */
    public final LaunchGuard guard;

    public ScreenContentLambda3(LaunchGuard launchGuard, byte b) {
        this.variant = b;
        this.guard = launchGuard;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte variant = this.variant;
        Modifier.Companion modifier = Modifier.Companion;
        // This value is compared with what rememberedValue returns. A match means the slot holds
        // nothing yet, so a handler has to be created and stored.
        Object confingFlag = SentinelHolder.unsetSentinel;
        LaunchGuard launchGuard = this.guard;
        switch (variant) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                // This is false only when bit 16 is set and bit 1 is clear. For example, flags 16
                // give false, while 0, 1 or 17 give true. shouldExecute weighs this together with
                // bit 1 to decide whether the body runs.
                boolean shouldRender = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    // All three variants use the same icon resource id for the top bar.
                    Integer iconRes = 2131231108;
                    boolean guardChanged = composerImpl.changed(launchGuard);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // A new SwitchFunction0 is made only on first composition or when the guard
                    // instance differs from last time. Otherwise the stored one is reused, so the
                    // top bar receives a stable handler.
                    if (guardChanged || rememberedValue == confingFlag) {
                        rememberedValue = new SwitchFunction0(launchGuard, (byte) 13);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    JsonItemsKt.topBar("", null, null, null, null, iconRes, (Function0) rememberedValue, null, 0.0F, null,
                            Color2.Transparent, 0L, 0L, null, composerImpl, 6, 6, 15262);
                    String titledText = UtilHelpers.stringResource(composerImpl, 2131952548);
                    String titledText2 = UtilHelpers.stringResource(composerImpl, 2131952546);
                    // Both text styles come from the current theme's typography local: h2 for the
                    // title and body2 for the body.
                    ProvidableCompositionLocal typographyKey = AppTheme.localTypography;
                    Gf2mUtils.drawTitledText(null, titledText, titledText2, ((TypographyStyles) composerImpl.consume(typographyKey)).h2,
                            ((TypographyStyles) composerImpl.consume(typographyKey)).body2, 0L, composerImpl, 0, 33);
                    // A gap of 32 separates the text from the sheet below.
                    NullableSerializer.spacer(composerImpl, SizeModifiers.height(modifier, 32.0F));
                    // The sheet gets null for its optional arguments and a shared default settings
                    // object.
                    ModalSheet.render(null, null, 0L, null, null, null, null, BinaryFieldCrypto.defaultSettings, composerImpl,
                            12582912, 127);
                    // A spaced full-width modifier, padded by 16, holds the bottom button.
                    Modifier buttonModifier = ChainAssetUtils.padding(
                            JsonFields.spacedFullWidth(modifier, 16.0F, composerImpl, modifier, 1.0F), 16.0F);
                    String buttonText = UtilHelpers.stringResource(composerImpl, 2131952734);
                    ButtonColors buttonColors = FlowValueKt.buttonColors(composerImpl);
                    ButtonBorder buttonBorder = FlowValueKt.buttonBorder(composerImpl);
                    // Remembered slots are handed out in call order, so this rememberedValue reads
                    // the handler stored after the top bar's. Reordering these calls would swap
                    // the stored handlers.
                    boolean guardChanged2 = composerImpl.changed(launchGuard);
                    Object onClick = composerImpl.rememberedValue();
                    if (guardChanged2 || onClick == confingFlag) {
                        onClick = new SwitchFunction0(launchGuard, (byte) 14);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    Buttons.primary(buttonModifier, buttonText, buttonColors, buttonBorder, false, false, null, (Function0) onClick,
                            composerImpl, 6, 112);
                } else {
                    // Nothing changed, so skipping to the group end keeps the content emitted by
                    // the previous composition.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 1 adds semantics to the top bar, shows a tinted image instead of the sheet,
            // and builds its SwitchFunction0 handlers with 27 and 28.
            case 1: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    Integer iconRes = 2131231108;
                    boolean guardChanged = composerImpl.changed(launchGuard);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (guardChanged || rememberedValue == confingFlag) {
                        rememberedValue = new SwitchFunction0(launchGuard, (byte) 27);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 navigateUp = (Function0) rememberedValue;
                    long transparent = Color2.Transparent;
                    // This semantics lambda doesn't depend on the guard, so it is created on first
                    // composition only and never replaced.
                    Object semanticsBlock = composerImpl.rememberedValue();
                    if (semanticsBlock == confingFlag) {
                        semanticsBlock = new MappingFunction((byte) 4);
                        composerImpl.updateRememberedValue(semanticsBlock);
                    }
                    JsonItemsKt.topBar("", null, null, null, null, iconRes, navigateUp, null, 0.0F, null, transparent, 0L, 0L,
                            Semantics.semantics(modifier, false, (Function1) semanticsBlock), composerImpl, 6, 6, 7070);
                    // The image is drawn at size 84 and tinted with the primary accent color of
                    // the theme's color set.
                    vector14DScratch painter = PainterResources_androidKt.painterResource(2131231178, composerImpl, 0);
                    long tint = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).accentColors.primary();
                    TintFilter tintFilter = new TintFilter(tint, 5);
                    KeyHandlingKt.image(painter, SizeModifiers.size(modifier, 84.0F), null, null, 0.0F, tintFilter, composerImpl,
                            440, 56);
                    NullableSerializer.spacer(composerImpl, SizeModifiers.height(modifier, 12.0F));
                    // The text gets horizontal padding of 16 and vertical padding of 0.
                    Modifier textModifier = ChainAssetUtils.paddingHorizontalVerticalDefault(modifier, 16.0F, 0.0F, 2);
                    String titledText = UtilHelpers.stringResource(composerImpl, 2131953105);
                    // Only h2 is given and the body style is left null, unlike variant 0, which
                    // passes body2.
                    TextStyle h2 = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).h2;
                    Gf2mUtils.drawTitledText(textModifier, titledText, UtilHelpers.stringResource(composerImpl, 2131953104), h2,
                            null, 0L, composerImpl, 6, 48);
                    Modifier paddedModifier = ChainAssetUtils.padding(
                            JsonFields.spacedFullWidth(modifier, 16.0F, composerImpl, modifier, 1.0F), 16.0F);
                    // The button's semantics get their own remembered slot, also created only
                    // once.
                    Object buttonSemantics = composerImpl.rememberedValue();
                    if (buttonSemantics == confingFlag) {
                        buttonSemantics = new MappingFunction((byte) 5);
                        composerImpl.updateRememberedValue(buttonSemantics);
                    }
                    Modifier clickableModifier = Semantics.semantics(paddedModifier, false, (Function1) buttonSemantics);
                    String buttonText = UtilHelpers.stringResource(composerImpl, 2131952115);
                    ButtonColors buttonColors = FlowValueKt.buttonColors(composerImpl);
                    boolean guardChanged2 = composerImpl.changed(launchGuard);
                    Object onClick = composerImpl.rememberedValue();
                    if (guardChanged2 || onClick == confingFlag) {
                        onClick = new SwitchFunction0(launchGuard, (byte) 28);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    Buttons.primary(clickableModifier, buttonText, buttonColors, null, false, false, null, (Function0) onClick,
                            composerImpl, 0, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every variant value other than 0 and 1 ends here. This branch plays a checkmark
            // animation where variant 1 shows an image, and builds its handlers as SwitchedAction
            // rather than SwitchFunction0.
            default: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    Integer iconRes = 2131231108;
                    boolean guardChanged = composerImpl.changed(launchGuard);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (guardChanged || rememberedValue == confingFlag) {
                        rememberedValue = new SwitchedAction(launchGuard, (byte) 9);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    JsonItemsKt.topBar("", null, null, null, null, iconRes, (Function0) rememberedValue, null, 0.0F, null,
                            Color2.Transparent, 0L, 0L, null, composerImpl, 6, 6, 15262);
                    // The animation is sized 84, the same as the image in variant 1.
                    JsonAnimation.play("verification_checkmark.json", SizeModifiers.size(modifier, 84.0F), 1, null, composerImpl,
                            438, 56);
                    // The gap here is 13, versus 12 in variant 1.
                    NullableSerializer.spacer(composerImpl, SizeModifiers.height(modifier, 13.0F));
                    // Both text styles are passed as null here.
                    Gf2mUtils.drawTitledText(ChainAssetUtils.paddingHorizontalVerticalDefault(modifier, 16.0F, 0.0F, 2),
                            UtilHelpers.stringResource(composerImpl, 2131953692),
                            UtilHelpers.stringResource(composerImpl, 2131953693), null, null, 0L, composerImpl, 6, 56);
                    Modifier buttonModifier = ChainAssetUtils.padding(
                            JsonFields.spacedFullWidth(modifier, 16.0F, composerImpl, modifier, 1.0F), 16.0F);
                    String buttonText = UtilHelpers.stringResource(composerImpl, 2131952734);
                    ButtonColors buttonColors = FlowValueKt.buttonColors(composerImpl);
                    boolean guardChanged2 = composerImpl.changed(launchGuard);
                    Object onClick = composerImpl.rememberedValue();
                    if (guardChanged2 || onClick == confingFlag) {
                        onClick = new SwitchedAction(launchGuard, (byte) 10);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    Buttons.primary(buttonModifier, buttonText, buttonColors, null, false, false, null, (Function0) onClick,
                            composerImpl, 6, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
