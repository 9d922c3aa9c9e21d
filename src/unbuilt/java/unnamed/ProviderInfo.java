/*
 * Read-only view of a provider that exposes its style resolver, name and icon.
 */
package unnamed;

public interface ProviderInfo {

    StringKeyResolver getStyle();

    String getName();

    IconResource getIcon();
}
