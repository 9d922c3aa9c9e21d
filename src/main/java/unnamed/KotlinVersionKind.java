/*
 * Three version kinds, each tagged with a small numeric code returned through CodedEnum.
 */
package unnamed;

public enum KotlinVersionKind implements CodedEnum {

    LANGUAGE_VERSION(0),
    COMPILER_VERSION(1),
    API_VERSION(2);

    public final byte code;

    KotlinVersionKind(int code) {
        this.code = (byte) code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
