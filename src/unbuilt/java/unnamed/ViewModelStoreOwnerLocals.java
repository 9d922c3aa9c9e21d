/*
 * Declares KEY, a ks3 built around a ProviderLambda default, and readLocal, which returns what the
 * composer yields for KEY, cast to ViewModelStoreOwnerHolder.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class ViewModelStoreOwnerLocals {
    public static final ks3 KEY;

    static {
        ProviderLambda defaultValue = new ProviderLambda(CharsetDecoder2.INSTANCE, (byte) 26);
        KEY = new ks3(defaultValue);
    }

    public static ViewModelStoreOwnerHolder readLocal(Composer composer) {
        ks3 key = KEY;
        return (ViewModelStoreOwnerHolder) ((ComposerImpl) composer).consume(key);
    }
}
