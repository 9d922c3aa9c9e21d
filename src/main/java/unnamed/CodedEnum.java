/*
 * A type that exposes an integer code through getCode().
 */
package unnamed;

public interface CodedEnum {
    int getCode();
}
