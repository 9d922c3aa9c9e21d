/*
 * Adapts a ResultSource to a Callable, so calling it returns the source's computed result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DispatchCallable implements Callable {
    public final byte variant;
    public final ResultSource source;

    public DispatchCallable(ResultSource resultSource, byte variant) {
        this.variant = variant;
        this.source = resultSource;
    }

    @Override
    public final Object call() {
        // All three branches make the same compute call, so every variant yields the same result.
        switch (this.variant) {
            case 0:
                return this.source.compute();

            case 1:
                return this.source.compute();

            default:
                return this.source.compute();
        }
    }
}
