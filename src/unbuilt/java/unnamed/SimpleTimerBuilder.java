package unnamed;

/**
 * Adds no behavior to TimerBuilder; the constructor only forwards the source.
 */
public final class SimpleTimerBuilder extends TimerBuilder {
    public SimpleTimerBuilder(GeneratedMessage3 source) {
        super(source);
    }
}
