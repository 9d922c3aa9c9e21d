package unnamed;

/**
 * Adds no behaviour. The message is passed straight to the TimerBuilder constructor.
 */
public final class DelegatingWrapper extends TimerBuilder {
    public DelegatingWrapper(GeneratedMessage3 generatedMessage3) {
        super(generatedMessage3);
    }
}
