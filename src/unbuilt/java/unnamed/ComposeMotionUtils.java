/*
 * Two composables that draw a backdrop and a sized blur, both following the restart-group pattern:
 * open a group, derive a changed mask, run or skip the body, then register a lambda that calls the
 * function again with the same arguments. BLUR_SCALE is computed once at class load and sizes the
 * blur.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeMotionUtils {

    public static final float BLUR_SCALE;

    static {
        // Evaluates to about 20.71, that is 50 divided by 2.4142137.
        BLUR_SCALE = 25.0f * 2.0f / 2.4142137f;
    }

    public static final void DrawBackdrop(TimeSource backdrop, Modifier modifier, long tintColor, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1776202187);
        // Changed bits are 4 or 2 for backdrop, 32 or 16 for modifier, and 0x80 always; both
        // unchanged with flags 0 gives 146, and 146 & 147 equals 146, so shouldExecute gets false
        // and may skip, while a changed backdrop gives 148, whose masked value 144 forces
        // execution.
        int defaultMask = (composerImpl.changed(backdrop) ? 4 : 2) | flags | (composerImpl.changed(modifier) ? 32 : 16) | 0x80;
        if (composerImpl.shouldExecute((defaultMask & 147) != 146, defaultMask & 1)) {
            composerImpl.startDefaults();
            int resolvedMask;
            // Only this branch keeps the tintColor the caller passed.
            if ((flags & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                // Clearing the 0x380 bits turns 148 into 20, leaving the backdrop bits for the
                // remember check below.
                resolvedMask = defaultMask & -897;
            } else {
                resolvedMask = defaultMask & -897;
                // Two packed NaN floats (unspecified)
                tintColor = 9205357640488583168L;
            }
            composerImpl.endDefaults();
            Object changedFlag = composerImpl.rememberedValue();
            // Rebuilds the cached SummaryFormatter when the backdrop bits equal 4 or nothing is
            // remembered yet, otherwise reuses it.
            if ((resolvedMask & 14) == 4 || changedFlag == Composer.Companion.getEmpty()) {
                changedFlag = new SummaryFormatter(backdrop, (byte) 15);
                composerImpl.updateRememberedValue(changedFlag);
            }
            Modifier finalModifier = ModifierFactory.withNested(modifier, false, (Function1) changedFlag);
            InputHelperBase.render(backdrop, UiStyleHelper.TOP_CENTER, ComposableLambdaKt.rememberComposableLambda(-1653527038, true, new PaintLambda(tintColor, finalModifier), composerImpl, 54), composerImpl, ((resolvedMask & 14) | 432));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures tintColor after defaults are resolved.
            scopeUpdate.updateScope(new BackdropBlock(backdrop, modifier, tintColor, flags));
        }
    }

    public static final void ScaledPadding(int changed, int default$, Composer composer, Modifier content) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(694251107);
        int defaultBit = default$ & 1;
        int flags;
        if (defaultBit != 0) {
            // With the default bit set, flags gets 6 ORed in; from changed 0 that gives 6, and 6 &
            // 3 equals 2, letting the body skip.
            flags = changed | 6;
        } else {
            flags = (composerImpl.changed(content) ? 4 : 2) | changed;
        }
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (defaultBit != 0) {
                // An omitted content parameter becomes Modifier.Companion, and the restart lambda
                // then receives that value.
                content = Modifier.Companion;
            }
            Modifier result = SizeModifiers.sizeModifier(content, BLUR_SCALE, 25.0f);
            long color = ((ColorValue) composerImpl.consume(LocalContentColor.INSTANCE)).value;
            NullableSerializer.invokeContent(composerImpl, ComposeSectionBuilders.onCompletion(result, new BlurLambda(color, (byte) 0)));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScaledLambda(changed, default$, content));
        }
    }
}
