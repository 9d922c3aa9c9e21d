/*
 * Single-method factory turning provider options into a result provider.
 */
package unnamed;

public interface ProviderFactory {
    ResultProvider create(ProviderOptions options);
}
