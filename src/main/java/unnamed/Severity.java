/*
 * Three severity levels, each holding a small code that getCode returns as an int.
 */
package unnamed;

public enum Severity implements CodedEnum {
    WARNING(0),
    ERROR(1),
    HIDDEN(2);

    public final byte code;

    private Severity(int code) {
        this.code = (byte) code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
