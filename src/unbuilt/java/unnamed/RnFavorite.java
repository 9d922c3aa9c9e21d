/*
 * Favorite entry read from a JSONObject with required name and address strings, with value
 * equality over both fields.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class RnFavorite extends ProviderUtils {
    public final String name;
    public final String address;

    public RnFavorite(JSONObject jSONObject) throws JSONException {
        super();
        // getString throws JSONException when a key is missing, so both keys must be present.
        final String s = jSONObject.getString("name");
        final String address = jSONObject.getString("address");
        this.name = s;
        this.address = address;
        return;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof RnFavorite)) {
            return false;
        }
        return this.name.equals(((RnFavorite) object).name) && this.address.equals(((RnFavorite) object).address);
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the name hash plus the address hash, built from the same two fields that
        // equals compares.
        return this.address.hashCode() + this.name.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder base = new StringBuilder("RNFavorites(name=");
        base.append(this.name);
        base.append(", address=");
        base.append(this.address);
        base.append(")");
        return base.toString();
    }
}
