/*
 * Decode-failure exception with two constructors: one wraps the raw JSON text in a fixed message,
 * the other takes a message and a cause. Both pass 0 as the third argument to the parent.
 */
package unnamed;

public final class MoonPayDecodeException extends ApiException {
    public MoonPayDecodeException(String json) {
        super(StringUtils2.concat("MoonPay API response ", json, " could not be decoded"), null, 0);
    }

    public MoonPayDecodeException(String str, Throwable th) {
        super(str, th, 0);
    }
}
