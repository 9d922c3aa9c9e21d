package unnamed;

public final class DelegatingWrapper3 extends TimerBuilder {
    public DelegatingWrapper3(GeneratedMessage3 wk) {
        super(wk);
    }
}
