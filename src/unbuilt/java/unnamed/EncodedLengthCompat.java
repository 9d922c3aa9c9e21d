/*
 * Measures a string's UTF-8 byte length through String.encodedLength, looked up once by reflection
 * at class load.
 */
package unnamed;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class EncodedLengthCompat extends LengthCalculator {

    public static final Method ENCODED_LENGTH_METHOD;

    static {
        Method method;
        try {
            method = String.class.getMethod("encodedLength", Charset.class);
        } catch (ReflectiveOperationException error) {
            // The field stays null on runtimes whose String lacks encodedLength.
            method = null;
        }
        ENCODED_LENGTH_METHOD = method;
    }

    @Override
    public final int utf8Length(String str) {
        try {
            // A ReflectiveOperationException, including InvocationTargetException, is reported and
            // turned into 0.
            return (int) ENCODED_LENGTH_METHOD.invoke(str, StandardCharsets.UTF_8);
        } catch (ReflectiveOperationException e) {
            ExceptionReporter.report(e);
            return 0;
        }
    }

    public EncodedLengthCompat(byte tag) {
        super(tag);
    }
}
