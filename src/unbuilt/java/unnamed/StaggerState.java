/*
 * Starting animation values for a staggered show or hide. The whole group has one alpha, target
 * and fade controller, and each child gets one of each. A separate global alpha starts at 0, and
 * shouldBeVisible decides whether everything starts hidden or shown.
 */
package unnamed;

import java.util.ArrayList;

public final class StaggerState {
    public final AnimatedValueController alpha;
    public final AnimatedValueController targetAlpha;
    public final AnimatedValueController fadeAlpha;
    
    public final ArrayList alphaStates;
    public final ArrayList targetStates;
    public final ArrayList fadeStates;

    public boolean isVisible;

    public final AnimatedValueController globalAlpha;

    /**
     * Starting value of {@link #alpha} and of every entry in {@link #alphaStates}.
     */
    public final float initialValue;

    public StaggerState(int childCount, boolean shouldBeVisible) {
        // A state meant to become visible starts at 0 and otherwise at 1; e.g. shouldBeVisible =
        // true gives alpha 0, every alphaStates entry 0 and isVisible false, so isVisible holds
        // the current state, not the target.
        initialValue = shouldBeVisible ? 0f : 1f;
        alpha = Animatables.create(initialValue);
        targetAlpha = Animatables.create(1f);
        fadeAlpha = Animatables.create(0f);
        // Each per-child list holds exactly childCount new controllers, indexed by child position;
        // a childCount of 0 gives empty lists, and a negative count throws from the ArrayList
        // constructor.
        ArrayList alphaStates = new ArrayList(childCount);
        for (int i = 0; i < childCount; i++) {
            alphaStates.add(Animatables.create(initialValue));
        }
        this.alphaStates = alphaStates;
        ArrayList targetStates = new ArrayList(childCount);
        for (int i = 0; i < childCount; i++) {
            targetStates.add(Animatables.create(1f));
        }
        this.targetStates = targetStates;
        ArrayList fadeStates = new ArrayList(childCount);
        for (int i = 0; i < childCount; i++) {
            fadeStates.add(Animatables.create(0f));
        }
        this.fadeStates = fadeStates;
        globalAlpha = Animatables.create(0f);
        isVisible = !shouldBeVisible;
    }
}
