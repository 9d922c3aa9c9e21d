/*
 * Adds a shared DEFAULT constant holding TypeMarkerValue.INSTANCE to HttpHeaders.
 */
package unnamed;

public interface TypeMarker extends HttpHeaders {
    TypeMarkerValue DEFAULT = TypeMarkerValue.INSTANCE;
}
