/*
 * Compose lambda for RemoteStoriesScreen. The constructor's argument order picks the mode: screen
 * first renders content, and key first renders a story. invoke forwards the Composer and the
 * Integer argument to the matching static renderer.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.stories.remote.RemoteStoriesScreen;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class RemoteStoriesHandler implements Function2 {
    public final byte mode;
    public final RemoteStoriesScreen screen;
    public final String key;

    public RemoteStoriesHandler(RemoteStoriesScreen remoteStoriesScreen, String str) {
        this.mode = 0;
        this.screen = remoteStoriesScreen;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                // Mode 0 is set only by the constructor that takes the screen first.
                return RemoteStoriesScreen.renderContent(screen, key, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return RemoteStoriesScreen.renderStory(screen, key, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
    /**
     * Same fields as the other constructor with the arguments reversed, which sets mode 1.
     */
    public RemoteStoriesHandler(String str, RemoteStoriesScreen remoteStoriesScreen) {
        mode = 1;
        this.key = str;
        this.screen = remoteStoriesScreen;
    }
}
