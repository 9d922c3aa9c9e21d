package unnamed;

/**
 * Adds nothing to TimerBuilder beyond fixing the constructor argument type.
 */
public final class ErrorHandlerContext extends TimerBuilder {
    public ErrorHandlerContext(GeneratedMessage3 generatedMessage3) {
        super(generatedMessage3);
    }
}
