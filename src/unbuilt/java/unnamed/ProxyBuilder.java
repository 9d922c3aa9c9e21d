package unnamed;

public final class ProxyBuilder extends TimerBuilder {

    public ProxyBuilder(GeneratedMessage3 generatedMessage3) {
        super(generatedMessage3);
    }
}
