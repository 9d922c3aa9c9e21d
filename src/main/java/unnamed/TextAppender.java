/*
 * Writes one value to an Appendable. A transform, when given, supplies the text; otherwise
 * CharSequences and null are appended directly, a Character as a single char, and anything else
 * through toString().
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public class TextAppender {
    public TextAppender() {
    }

    public static void appendValue(Appendable appendable, Object value, Function1 transform) throws IOException {
        // The appendable must be non-null; getClass() throws NullPointerException otherwise.
        appendable.getClass();
        if (transform != null) {
            appendable.append((CharSequence) transform.invoke(value));
            return;
        }
        // A null value reaches append as a null CharSequence, which Appendable writes as the four
        // characters null.
        if (value == null ? true : value instanceof CharSequence) {
            appendable.append((CharSequence) value);
        } else if (value instanceof Character) {
            appendable.append(((Character) value).charValue());
        } else {
            appendable.append(value.toString());
        }
    }

    public TextAppender(int i) {
    }
}
