/*
 * Declaration descriptor that also exposes a provider of type Constants.
 */
package unnamed;

public interface ResultProvider extends DeclarationDescriptor {
    Constants getProvider();
}
