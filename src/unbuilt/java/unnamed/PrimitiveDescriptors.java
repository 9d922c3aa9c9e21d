/*
 * Holds one shared k79 for each of eight o69 primitive kinds, created when the class loads;
 * toString defers to pw8.p.
 */
package unnamed;

public abstract class PrimitiveDescriptors {
    public static final k79 booleanDescriptor = new k79(o69.BOOLEAN);
    public static final k79 charDescriptor = new k79(o69.CHAR);
    public static final k79 byteDescriptor = new k79(o69.BYTE);
    public static final k79 shortDescriptor = new k79(o69.SHORT);
    public static final k79 intDescriptor = new k79(o69.INT);
    public static final k79 floatDescriptor = new k79(o69.FLOAT);
    public static final k79 longDescriptor = new k79(o69.LONG);
    public static final k79 doubleDescriptor = new k79(o69.DOUBLE);

    @Override
    public final String toString() {
        return pw8.p(this);
    }
}
