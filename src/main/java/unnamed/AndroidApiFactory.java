/*
 * Static shortcuts that build Android framework builders and value objects straight from their
 * arguments, plus noop, which does nothing.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.fonts.Font;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.view.ContentInfo;

import java.util.ArrayList;

public abstract class AndroidApiFactory
{
    public static Font.Builder newFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    /**
     * The arguments are reordered: format comes first here but is passed second to the
     * constructor, after the input collection.
     */
    public static InputConfiguration newInputConfiguration(int format, ArrayList multiResolutionInputs) {
        return new InputConfiguration(multiResolutionInputs, format);
    }

    /**
     * The camera id sits between width and height here, and the constructor receives width,
     * height, id.
     */
    public static MultiResolutionStreamInfo newMultiResolutionStreamInfo(int width, String physicalCameraId, int height) {
        return new MultiResolutionStreamInfo(width, height, physicalCameraId);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    public static void noop() {
    }
}
