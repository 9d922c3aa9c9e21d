/*
 * Compose lambda object holding four strings and an action, whose invoke renders one of two
 * composables chosen at construction. The five-argument constructor sets kind 0, which renders
 * FormSection and honors the composer's skip check. The six-argument constructor sets kind 1,
 * which renders ErrorCard unconditionally. Both branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Fixed at construction; 0 selects FormSection and any other value selects ErrorCard.
     */
    public final byte kind;
    public final Function0 action;
    public final String text1;
    public final String text2;
    public final String text3;
    public final String text4;

    public ComposableLambdaWrapper(String text1, String text2, String text3, String text4, Function0 action) {
        this.kind = 0;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.action = action;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Low two bits of changed equal to 2 mean the inputs are unchanged, so the group
                // may be skipped; for example changed = 2 can skip, while changed = 0 or 1 always
                // executes.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeHelpersKt.FormSection(this.text1, this.text2, this.text3, this.text4, this.action, null, composerImpl, 0, 64);
                } else {
                    // A skipped group still has to be closed so the composer stays positioned
                    // correctly for the groups after it.
                    composerImpl.skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                // This branch has no skip check and passes changed flags built from a fixed
                // constant.
                ComposeHelpersKt.ErrorCard(this.text1, this.text2, this.text3, this.text4, this.action, composer2, SliderDefaults.updateChangedFlags(196609));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * This overload always sets kind 1, so invoke renders ErrorCard.
     */
    public ComposableLambdaWrapper(String text1, String text2, String text3, String text4, Function0 action, int variant) {
        this.kind = 1;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.action = action;
    }
}
