package unnamed;

public interface OptionalProvider {
    public default ErrorStatus getFlow() {
        return null;
    }
}
