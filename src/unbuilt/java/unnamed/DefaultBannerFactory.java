/*
 * Creates a DeferredScope for a context by building a RenderState whose extras map
 * BannerKeys.MARKER to Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

public final class DefaultBannerFactory implements BannerFactory {

    @Override
    public DeferredScope create(Context context) {
        RenderState state = new RenderState(context);
        ((KeyValueStore) state.extras).put(BannerKeys.MARKER, Unit.INSTANCE);
        return state.build();
    }
}
