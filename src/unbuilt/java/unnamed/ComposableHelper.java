/*
 * Defines a composition local whose default is built from a Discriminator, and a composable that
 * reads a DialogHost from that local and shows a BiometricAuthenticator wrapping the dismiss
 * callback, the options and the content.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class ComposableHelper {
    public static final ProvidableCompositionLocal defaultTheme;

    static {
        ChainAssetUtils.paddingWithDefaults(0.0F, 16.0F, 7);
        ChainAssetUtils.paddingWithDefaults(0.0F, 16.0F, 7);
        ChainAssetUtils.paddingWithDefaults(0.0F, 24.0F, 7);
        Discriminator discriminator = new Discriminator((byte) 18);
        defaultTheme = CompositionLocalKt.staticCompositionLocalOf(discriminator);
    }

    public static final void DisplayContent(Function0 onDismiss, Modifier modifier, DialogOptions options, ContentLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(24925658);
        int dirty = changed;
        // When the caller's bits for onDismiss are all clear, the composer decides: 4 marks it
        // changed and 2 unchanged, and the content slot below follows the same rule with 2048 and
        // 1024.
        if ((changed & 6) == 0) {
            int dismissFlag;
            if (composerImpl.changed(onDismiss)) {
                dismissFlag = 4;
            } else {
                dismissFlag = 2;
            }

            dirty = changed | dismissFlag;
        }

        dirty |= 432;
        if ((changed & 3072) == 0) {
            int contentFlag;
            if (composerImpl.changed(content)) {
                contentFlag = 2048;
            } else {
                contentFlag = 1024;
            }

            dirty |= contentFlag;
        }

        // If the masked bits equal 1170, the body is skipped and the composer jumps to the end of
        // the group.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // The incoming options and modifier are replaced here, and these replaced values are
            // the ones the restarter below captures.
            options = new DialogOptions(7);
            ((DialogHost) composerImpl.consume(defaultTheme)).show(new BiometricAuthenticator(onDismiss, options, content), composerImpl, 0);
            modifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
        }

        RestartScope scope = composerImpl.endReplaceGroup();
        if (scope != null) {
            scope.sink = new DisplayContentRestarter(onDismiss, modifier, options, content, changed);
        }

    }
}
