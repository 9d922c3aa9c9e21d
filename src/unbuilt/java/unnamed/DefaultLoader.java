/*
 * Exposes one shared instance of a Loader implementation that declares no members.
 */
package unnamed;

public final class DefaultLoader implements Loader {
    public static final DefaultLoader INSTANCE = new DefaultLoader();
}
