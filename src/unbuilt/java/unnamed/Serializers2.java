/*
 * Two shared builders, each created once at class load with the byte 3.
 */
package unnamed;

public abstract class Serializers2 {
    public static final PrimaryBuilder primaryBuilder = new PrimaryBuilder((byte) 3);
    public static final SecondaryBuilder secondaryBuilder = new SecondaryBuilder((byte) 3);
}
