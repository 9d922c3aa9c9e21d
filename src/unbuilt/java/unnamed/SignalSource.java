package unnamed;

public interface SignalSource extends BaseSettings {
}
