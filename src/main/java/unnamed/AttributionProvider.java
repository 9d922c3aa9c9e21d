/*
 * Defines a fixed set of three constants naming attribution providers.
 */
package unnamed;

public enum AttributionProvider {
   Appsflyer,
   Branch,
   Linkrunner
}
