/*
 * Holds the scene lists and the current scene, with a hash that mixes all four fields.
 */
package unnamed

import java.util.ArrayList

internal data class SceneState(
    val entries: ArrayList<SinglePaneScene>,
    val overlayScenes: ArrayList<SinglePaneScene>,
    val currentScene: SinglePaneScene,
    val previousScenes: ArrayList<SinglePaneScene>,
) {
    /**
     * Sums each field's hash times 31, so field hashes 1, 2, 3 and 4 give 310.
     */
    override fun hashCode(): Int {
        var result = entries.hashCode() * 31
        result += overlayScenes.hashCode() * 31
        result += currentScene.hashCode() * 31
        return result + previousScenes.hashCode() * 31
    }
}
