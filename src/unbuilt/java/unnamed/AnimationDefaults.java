package unnamed;

import java.util.Map;

public abstract class AnimationDefaults {
    /**
     * Built once when the class loads and shared by every user.
     */
    public static final SpringAnimationSpec defaultSpec;

    static {
        Map thresholds = VisibilityThresholds.thresholds;
        // 4294967297L packs the offset (1, 1) used as visibility threshold
        defaultSpec = AnimationSpecs.springWithDefaults(0.0F, 400.0F, new PackedIntOffset(4294967297L), 1);
    }
}
