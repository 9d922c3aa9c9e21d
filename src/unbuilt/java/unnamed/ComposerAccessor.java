/*
 * Wraps a ComposerImpl as a no-argument Function0 so that a call on it can run later. Each invoke
 * calls source.o() at that moment and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerImpl;

public final class ComposerAccessor implements Function0 {
    public final byte mode;
    public final ComposerImpl source;

    public ComposerAccessor(ComposerImpl source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Both branches return source.o(), so mode has no effect.
        switch(this.mode) {
            case 0: {
                result = this.source.o();
                return result;
            }
            default: {
                result = this.source.o();
                return result;
            }
        }
    }
}
