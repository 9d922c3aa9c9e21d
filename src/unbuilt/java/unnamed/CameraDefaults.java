/*
 * Static camera defaults: fixed 30 fps and 120 fps ranges whose lower and upper bounds are equal,
 * and a default video use-case config. That config is built by putting priority 5, the
 * VIDEO_RECORD capture usage, automatic stabilization and the default dynamic range into a
 * builder's options, then taking a snapshot with OptionSet.from.
 */
package unnamed;

import android.util.Range;

public final class CameraDefaults {
    public static final Range FPS_30;
    public static final Range FPS_120;
    public static final VideoUseConfig DEFAULT_CONFIG;

    static {
        CaptureUsage captureUsage = CaptureUsage.VIDEO_RECORD;
        DefaultVideoOutput output = new DefaultVideoOutput();
        Integer fps30 = 30;
        FPS_30 = new Range<>(fps30, fps30);
        Integer fps120 = 120;
        FPS_120 = new Range<>(fps120, fps120);
        ConfigBuilder builder = new ConfigBuilder(output);
        OptionKey priorityKey = CameraKeys.PRIORITY_LEVEL;
        Integer priority = 5;
        MutableOptions options = builder.options;
        options.put(priorityKey, priority);
        options.put(CameraKeys.USE_CASE, captureUsage);
        options.put(VideoUseConfig.STABILIZATION_MODE, StabilizationSetting.AUTO);
        options.put(CaptureOptions.DYNAMIC_RANGE, DynamicRangeSetting.DEFAULT);
        DEFAULT_CONFIG = new VideoUseConfig(OptionSet.from(options));
    }
}
