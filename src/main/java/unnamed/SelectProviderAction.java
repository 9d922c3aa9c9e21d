/*
 * Action that carries the asset chosen as provider and is compared by provider identity.
 */
package unnamed;

public final class SelectProviderAction implements ActionModel {
    public final AssetInfo3 provider;

    public SelectProviderAction(AssetInfo3 provider) {
        this.provider = provider;
    }

    public final boolean equals(Object obj) {
        // Equality needs the very same provider object; hashCode delegating to provider.hashCode
        // still agrees, since identical references hash alike.
        return this == obj || ((obj instanceof SelectProviderAction) && this.provider == ((SelectProviderAction) obj).provider);
    }

    public final int hashCode() {
        return this.provider.hashCode();
    }

    public final String toString() {
        return "SelectProvider(provider=" + this.provider + ")";
    }
}
