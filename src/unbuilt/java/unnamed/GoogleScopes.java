/*
 * Holds a default ClientFactory and constructs profile and email Scope objects when the class
 * loads.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleScopes {
	public static final ClientFactory DEFAULT_OPTIONS = new ClientFactory((byte) 0);

	static {
		new Scope(1, "profile");
		new Scope(1, "email");
	}
}
