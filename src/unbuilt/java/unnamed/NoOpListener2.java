package unnamed;

public final class NoOpListener2 extends ModifierNode implements ObserverNode {
    /**
     * Every chart analytics event is dropped with no effect.
     */
    @Override
    public final void onEvent(ChartAnalyticsEvent chartAnalyticsEvent) {
    }
}
