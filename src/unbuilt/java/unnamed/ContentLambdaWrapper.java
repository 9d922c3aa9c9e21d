/*
 * Stores the arguments of one composable call so Compose can run it again with a fresh Composer.
 * On invoke it casts the captured objects to the types its branch expects, derives the trailing
 * flags from the captured flag field, and forwards everything. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Re-runs one of two composables with the captured arguments. Kind 0 draws the tooltip, and any
 * other kind draws the labelled content.
 */
public final class ContentLambdaWrapper implements Function2 {
    /**
     * Selects the branch, which fixes how second and third are cast; a kind paired with the wrong
     * object types fails with ClassCastException at invoke time.
     */
    public final byte kind;
    public final Object second;
    public final Object third;
    public final int $changed;
    public final boolean $enabled;
    public final boolean $hasOptions;
    public final Function1 $onToggle;
    /**
     * Only this field feeds the trailing flags argument, after forcing the low bit.
     */
    public final int $changed$1;

    public ContentLambdaWrapper(Object second, Object third, int changed, boolean enabled, boolean hasOptions, Function1 onToggle, int changedFlags, byte kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.$changed = changed;
        this.$enabled = enabled;
        this.$hasOptions = hasOptions;
        this.$onToggle = onToggle;
        this.$changed$1 = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        switch (this.kind) {
            case 0: {
                TooltipModel model = (TooltipModel) this.second;
                TooltipContent content = (TooltipContent) this.third;
                Composer $composer = (Composer) composer;
                // Bit 1 is always set before the flags are passed on, so 4 becomes 5. The captured
                // $changed travels separately as a plain argument.
                int flags = AppUtils.reverseBitPairs(this.$changed$1 | 1);
                TooltipBox.renderTooltip(model, content, this.$changed, this.$enabled, this.$hasOptions, this.$onToggle, $composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) this.second;
                LabelModel label = (LabelModel) this.third;
                Composer $composer = (Composer) composer;
                // Derived exactly as in the tooltip branch, so both branches receive identical
                // flags for the same captured value.
                int flags = AppUtils.reverseBitPairs(this.$changed$1 | 1);
                ComposeHelpers7.ContentWithLabel(modifier, label, this.$changed, this.$enabled, this.$hasOptions, this.$onToggle, $composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
