/*
 * Annotation giving a field's tag and its integer encoding, NumberEncoding.DEFAULT if not set.
 */
package unnamed;

public @interface FieldEncoding2 {
    NumberEncoding intEncoding() default NumberEncoding.DEFAULT;

    int tag();
}
