/*
 * Callbacks that a text-input renderer implements: attach with a value, IME options and two
 * handlers; draw with a value, measurement, layout and two rects; swap values; set the surface;
 * and pause, resume, invalidate or release.
 */
package unnamed;
import androidx.compose.ui.geometry.Rect;

public interface RenderCallbacks {
    void attach(TextFieldValue textFieldValue, ImeOptions imeOptions, SwitchingLambda switchingLambda, StateUpdateLambda2 stateUpdateLambda2);

    void draw(TextFieldValue textFieldValue, TextMeasure textMeasure, TextLayout textLayout, MultiCaseAction2 multiCaseAction2, Rect axisRange, Rect series);

    void invalidate();

    void pause();

    void release();

    void resume();

    void setSurface(Rect surface);

    void swap(TextFieldValue textFieldValue, TextFieldValue textFieldValue2);
}
