package unnamed;

/**
 * Converts an HttpRequest into a Copyable through its single convert method.
 */
public interface FeatureConverter {
    Copyable convert(HttpRequest httpRequest);
}
