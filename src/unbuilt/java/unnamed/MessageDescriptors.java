/*
 * Holds one shared ara built from STRING, MESSAGE and MapValueMessage's default instance.
 */
package unnamed;

public abstract class MessageDescriptors {
	public static final ara DEFAULT_SCHEMA = new ara(gum.STRING, gum.MESSAGE, MapValueMessage.getDefaultInstance());
}
