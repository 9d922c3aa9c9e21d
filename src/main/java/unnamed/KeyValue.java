/*
 * A read-only pair of a string key and a string value.
 */
package unnamed;

public interface KeyValue {
    String getKey();

    String getValue();
}
