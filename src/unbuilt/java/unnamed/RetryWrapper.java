package unnamed;

public final class RetryWrapper extends TimerBuilder {
    public RetryWrapper(GeneratedMessage3 generatedMessage3) {
        super(generatedMessage3);
    }
}
