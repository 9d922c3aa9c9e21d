/*
 * A composable body with two modes, chosen by constructor and stored in mode. Mode 0 draws an
 * optional title in the bottom-start corner and an optional subtitle in the bottom-end corner with
 * CornerLabel.show, each with an optional second text resolved from an AmountSide resource. Any
 * other mode hands all four values to ComposeUtilsKt5.drawLabeledValues with a fresh changed flag.
 * Both paths return Unit.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SheetContent implements Function2 {
    /**
     * 0 selects the corner labels in invoke; 1, set by the second constructor, selects
     * drawLabeledValues.
     */
    public final byte mode;

    public final AmountSide titleRes;
    public final String title;
    public final AmountSide subtitleRes;
    public final String subtitle;

    public SheetContent(String title, AmountSide titleRes, String subtitle, AmountSide subtitleRes) {
		this.mode = 0;
		this.title = title;
		this.titleRes = titleRes;
		this.subtitle = subtitle;
		this.subtitleRes = subtitleRes;
	}

    /**
     * The two constructors take their arguments in different orders, and the trailing int here is
     * not stored.
     */
    public SheetContent(AmountSide titleRes, String title, AmountSide subtitleRes, String subtitle, int i) {
		this.mode = 1;
		this.titleRes = titleRes;
		this.title = title;
		this.subtitleRes = subtitleRes;
		this.subtitle = subtitle;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // When the low two bits of changed equal 2 the caller reports no change, so z is
                // false and shouldExecute may let the body be skipped; for changed = 1, z is true
                // and changed & 1 is 1.
                boolean z = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, changed & 1)) {
                    // Title in the bottom-start corner
                    String title = this.title;
                    if (title != null) {
                        // Each branch opens and closes its own replace group with a distinct key,
                        // even when it emits nothing, so the slot table stays aligned when a value
                        // switches between null and non-null across recompositions.
                        composerImpl.startReplaceGroup(-105547511);
                        AmountSide res = this.titleRes;
                        String str;
                        // Without a resource there is no second text, so titleResolved ends up
                        // null.
                        if (res == null) {
                            composerImpl.startReplaceGroup(-105517163);
                            composerImpl.endReplaceGroup();
                            str = null;
                        } else {
                            composerImpl.startReplaceGroup(-557593108);
                            str = LocalVaultColorScheme.resolveString(res.resource(), composerImpl);
                            composerImpl.endReplaceGroup();
                        }
                        ComposableLambda titleResolved;
                        if (str != null) {
                            composerImpl.startReplaceGroup(-105413684);
                            titleResolved = ComposableLambdaKt.rememberComposableLambda(2083951056, true, new ComposeLambda13(str, (byte) 25), composerImpl, 54);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-105316034);
                            composerImpl.endReplaceGroup();
                            titleResolved = null;
                        }
                        // The raw title always goes in as one lambda; the resolved resource text
                        // goes in as the other lambda, or null when there is none.
                        CornerLabel.show(null, SwipeEdgePosition.StartBottom, 0.0f, titleResolved, ComposableLambdaKt.rememberComposableLambda(831563437, true, new ComposeLambda13(title, (byte) 26), composerImpl, 54), composerImpl, 24624, 5);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-105116022);
                        composerImpl.endReplaceGroup();
                    }

                    // Subtitle in the bottom-end corner
                    String subtitle = this.subtitle;
                    // Same steps as for the title, for the subtitle in the bottom-end corner, with
                    // its own group keys.
                    if (subtitle != null) {
                        composerImpl.startReplaceGroup(-105072560);
                        AmountSide res2 = this.subtitleRes;
                        String str4;
                        if (res2 == null) {
                            composerImpl.startReplaceGroup(-105043979);
                            composerImpl.endReplaceGroup();
                            str4 = null;
                        } else {
                            composerImpl.startReplaceGroup(-557577844);
                            str4 = LocalVaultColorScheme.resolveString(res2.resource(), composerImpl);
                            composerImpl.endReplaceGroup();
                        }
                        ComposableLambda subtitleResolved2 = null;
                        if (str4 != null) {
                            composerImpl.startReplaceGroup(-104941523);
                            subtitleResolved2 = ComposableLambdaKt.rememberComposableLambda(-926375158, true, new ComposeLambda13(str4, (byte) 27), composerImpl, 54);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-104844834);
                            composerImpl.endReplaceGroup();
                        }
                        CornerLabel.show(null, SwipeEdgePosition.EndBottom, 0.0f, subtitleResolved2, ComposableLambdaKt.rememberComposableLambda(1240841380, true, new ComposeLambda13(subtitle, (byte) 28), composerImpl, 54), composerImpl, 24624, 5);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-104647798);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // Skipping jumps past this group, so the earlier output of this body is kept.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // The incoming flag is only unboxed, which throws on null; drawLabeledValues gets
                // updateChangedFlags(1) instead, with the values in the order titleRes, title,
                // subtitleRes, subtitle.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUtilsKt5.drawLabeledValues(this.titleRes, this.title, this.subtitleRes, this.subtitle, composer, changed);
				return Unit.INSTANCE;
            }
        }
	}
}
