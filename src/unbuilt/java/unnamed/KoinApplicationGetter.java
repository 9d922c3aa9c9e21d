/*
 * Zero-argument function bound to one KoinApplication. Its variant byte picks which of four
 * KoinApplicationKt helpers is called on that application, and the result is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.KoinApplication;

public final class KoinApplicationGetter implements Function0 {
    public final byte variant;
    public final KoinApplication application;

    public KoinApplicationGetter(KoinApplication application, byte variant) {
        this.variant = variant;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        KoinApplication application = this.application;
        switch (variant) {
            case 0:
                return KoinApplicationKt.x(application);
            case 1:
                return KoinApplicationKt.i(application);
            case 2:
                return KoinApplicationKt.o(application);
            // Any variant other than 0, 1 or 2, including negative bytes, takes this branch.
            default:
                return KoinApplicationKt.u(application);
        }
    }
}
