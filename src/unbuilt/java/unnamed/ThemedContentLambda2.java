/*
 * Shows a switch whose checked value comes from a boolean state, with content built from a title
 * and an item list. The byte variant picks one of two branches that differ only in the key passed
 * to rememberComposableLambda and in the variant given to ContentLambda. When the composer reports
 * that the group need not run, it skips to the group end instead.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ThemedContentLambda2 implements Function2 {
	/**
	 * Variant 0 takes the first branch; every other value takes the second.
	 */
	public final byte variant;
    /**
     * Read on each run and cast to Boolean, so a value of any other type throws ClassCastException
     * there.
     */
    public final MutableState visibleState;
	public final List items;
	public final String title;

	public ThemedContentLambda2(MutableState mutableState, List list, String str, byte b) {
		this.variant = b;
        this.visibleState = mutableState;
		this.items = list;
		this.title = str;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		String str = this.title;
		List list = this.items;
        State mutableState = this.visibleState;
		switch ((int) variant) {
			case 0 /*0*/:
				ComposerImpl composer = (ComposerImpl) obj;
				// Passes bit 0 of obj2, and whether its low two bits differ from 2. For example, 2
				// gives (0, false) and 3 gives (1, true).
				if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
					// The distinct key in each branch gives each variant its own remembered
					// content lambda.
					ComponentShowcase.showSwitch(
                        (Boolean) mutableState.getValue(),
						ComposableLambdaKt.rememberComposableLambda(
                                -1458809930, true,
                                new ContentLambda((byte) 0, str, list), composer, 54),
                        composer, 48);
					break;
				}
				composer.skipToGroupEnd();
				break;
			default /*1*/:
				ComposerImpl composer2 = (ComposerImpl) obj;
				if (composer2.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
					ComponentShowcase.showSwitch(
                        (Boolean) mutableState.getValue(),
						ComposableLambdaKt.rememberComposableLambda(
                                1459564828, true,
                                new ContentLambda((byte) 1, str, list), composer2, 54),
                        composer2, 48);
					break;
				}
				composer2.skipToGroupEnd();
				break;
		}
		// Always returns Unit, whichever branch ran.
		return Unit.INSTANCE;
	}
}
