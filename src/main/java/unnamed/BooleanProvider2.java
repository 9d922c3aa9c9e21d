/*
 * Single-method contract returning a boxed Boolean, which the language lets be null.
 */
package unnamed;

public interface BooleanProvider2 {
    Boolean isEnabled();
}
