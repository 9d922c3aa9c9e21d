/*
 * Frame size presets, each holding a sample count and a byte size of two bytes per sample plus 32;
 * for example, 1152 samples give 2304 + 32 = 2336 bytes.
 */
package unnamed;

public final class FrameConfig {
    public static final FrameConfig FRAME_1152 = new FrameConfig(1152);
    public static final FrameConfig FRAME_1296 = new FrameConfig(1296);
    public static final FrameConfig FRAME_1728 = new FrameConfig(1728);
    public final int bytes;
    public final short samples;

    public FrameConfig(int samples) {
        this.samples = (short) samples;
        this.bytes = (samples << 1) + 32;
    }
}
