/*
 * Adapts AppsScreen callbacks to a one-argument function. The switchId byte fixed at construction
 * picks the target: 0 passes the argument as an AppEntity to onAppClicked, and any other value
 * passes it as an AnimatedDialog to onDialogEvent.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.settings.apps.AppsScreen;
import com.peldevex.wallet.data.dapps.entities.AppEntity;

import kotlin.jvm.functions.Function1;

public final class AppsScreenAdapter implements Function1
{

    public final byte switchId;
    public final AppsScreen screen;

    public AppsScreenAdapter(AppsScreen appsscreen, byte byte0)
    {
        switchId = byte0;
        screen = appsscreen;
    }

    public final Object invoke(Object obj)
    {
        switch (switchId)
        {
        case 0:
            return AppsScreen.onAppClicked(screen, (AppEntity)obj);

        default:
            return AppsScreen.onDialogEvent(screen, (AnimatedDialog)obj);
        }
    }
}
