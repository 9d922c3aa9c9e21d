/*
 * Defers one of ten lazily computed values of a RemoteStoriesScreen. On each call, the id picks
 * which static helper on the screen class to call.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.stories.remote.RemoteStoriesScreen;

import kotlin.jvm.functions.Function0;

public final class StoriesScreenAction implements Function0 {
    public final byte id;
    /**
     * This screen is passed to the selected helper on every call; nothing is cached here.
     */
    public final RemoteStoriesScreen screen;

    public StoriesScreenAction(RemoteStoriesScreen remoteStoriesScreen, byte id) {
        this.id = id;
        this.screen = remoteStoriesScreen;
    }

    @Override
    public final Object invoke() {
        RemoteStoriesScreen remoteStoriesScreen = this.screen;
        switch (this.id) {
            case 0:
                return RemoteStoriesScreen.firstLazyValue(remoteStoriesScreen);
            case 1:
                return RemoteStoriesScreen.secondLazyValue(remoteStoriesScreen);
            case 2:
                return RemoteStoriesScreen.thirdLazyValue(remoteStoriesScreen);
            case 3:
                return RemoteStoriesScreen.fourthLazyValue(remoteStoriesScreen);
            case 4:
                return RemoteStoriesScreen.fifthLazyValue(remoteStoriesScreen);
            case 5:
                return RemoteStoriesScreen.sixthLazyValue(remoteStoriesScreen);
            case 6:
                return RemoteStoriesScreen.seventhLazyValue(remoteStoriesScreen);
            case 7:
                return RemoteStoriesScreen.eighthLazyValue(remoteStoriesScreen);
            case 8:
                return RemoteStoriesScreen.ninthLazyValue(remoteStoriesScreen);
            // Ids 0 to 8 map in order to the first through ninth helper, and any other id, not
            // only 9, falls through to the tenth; for example, an id of 12 also gives the tenth
            // value.
            default:
                return RemoteStoriesScreen.tenthLazyValue(remoteStoriesScreen);
        }
    }
}
