/*
 * Link error kinds, each tied to a fixed snake_case code string.
 */
package unnamed;

public enum LinkErrorType {
    NoCode("no_code"),
    InvalidLink("invalid_link"),
    UnsupportedHere("unsupported_here");

    public final String code;

    LinkErrorType(String code) {
        this.code = code;
    }
}
