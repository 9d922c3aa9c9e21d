/*
 * Single-method contract; implementers answer one yes-or-no check.
 */
package unnamed;

public interface ProtoMarker {
    boolean check();
}
