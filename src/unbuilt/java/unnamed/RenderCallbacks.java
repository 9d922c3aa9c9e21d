package unnamed;

public interface RenderCallbacks {
    void attach(TextFieldValue textFieldValue, ImeOptions imeOptions, SwitchingLambda switchingLambda, StateUpdateLambda2 stateUpdateLambda2);

    void draw(TextFieldValue textFieldValue, TextMeasure textMeasure, TextLayout textLayout, MultiCaseAction2 multiCaseAction2, ChartPoint2 axisRange, ChartPoint2 series);

    void invalidate();

    void pause();

    void release();

    void resume();

    void setSurface(ChartPoint2 surface);

    void swap(TextFieldValue textFieldValue, TextFieldValue textFieldValue2);
}
