package unnamed;

public interface ExtendedTransport extends BaseSettings {
}
