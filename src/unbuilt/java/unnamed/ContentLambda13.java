/*
 * Recomposition callback that calls ContentRenderer.render again with the captured view state,
 * content function and flags when Compose invokes it with a composer and an int. The int argument
 * is only unboxed. Rendering always uses the stored flags with bit 0 set, passed through
 * AppUtils.reverseBitPairs, and the call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentLambda13 extends LambdaBase implements Function2 {

    public final ViewState state;
    public final Function0 content;
    public final int flags;

    public ContentLambda13(ViewState state, Function0 function0, int i) {
        super(2);
        this.state = state;
        this.content = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        ContentRenderer.render(this.state, this.content, composer, AppUtils.reverseBitPairs((flags | 0x1)));
        return Unit.INSTANCE;
    }
}
