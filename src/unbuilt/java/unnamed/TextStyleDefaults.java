/*
 * Three shared n87 constants exposed as primary, secondary and tertiary.
 */
package unnamed;

public abstract class TextStyleDefaults {
    public static final n87 primary = n87.w;
    public static final n87 secondary = n87.s;
    public static final n87 tertiary = n87.q;
}
