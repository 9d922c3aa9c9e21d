/*
 * Annotation carrying an integer id and a pwn mode, default pwn.DEFAULT.
 */
package unnamed;

public @interface FieldOption {
    int id();

    pwn mode() default pwn.DEFAULT;
}
