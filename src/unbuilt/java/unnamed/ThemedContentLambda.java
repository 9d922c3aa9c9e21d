package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {

    public final Insets2 config;
    public final boolean flag;
    public final ContentState state;
    public final LayoutScope content;

    public ThemedContentLambda(boolean flag, Insets2 config, ContentState state, LayoutScope content) {
        this.flag = flag;
        this.config = config;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        zq3 composer = (zq3) obj;

        // Changed-flags int from the composer; only its low two bits are inspected here.
        int b = ((Number) obj2).intValue();
        ni7 composerImpl = (ni7) composer;
        // Renders only when R accepts; R gets bit 0 and whether the low two bits differ from 2.
        if (composerImpl.R(b&1, (b&3) != 2)) {
            ComposeKeys.KIND_8.renderSwitch(this.flag, this.config, b9b.b, this.state, this.content, composerImpl, 114822144);
        }
        else {
            // Otherwise U is called and nothing renders.
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
