/*
 * Three-valued enum whose codes, stored as bytes, are 0, 1 and 2 in declaration order.
 */
package unnamed;

public enum TriState implements CodedEnum {
    TRUE(0),
    FALSE(1),
    NULL(2);
    
    public final byte code;

    TriState(int i) {
        this.code = (byte) i;
    }

    @Override // unnamed.CodedEnum
    public final int getCode() {
        return this.code;
    }
}
