/*
 * Appends name=value pairs to a shared StringBuilder inside one "[CONTEXT " section, which opens
 * on the first field; later fields are joined with a space. Boxed numbers and booleans are written
 * bare. Other values are quoted, with quotes, backslashes and control characters escaped.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class LogContextFormatter {
    public static final HashSet SIMPLE_TYPES = new HashSet(Arrays.asList(Boolean.class, Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class));
    public final StringBuilder out;
    public boolean contextOpen = false;

    public LogContextFormatter(StringBuilder out) {
        this.out = out;
    }

    /**
     * Returns the first index at or after i whose char needs escaping (below space, a quote or a
     * backslash), or -1 if none; e.g. i=0 in a"b gives 1.
     */
    public static int findEscapeIndex(int i, String text) {
        while (i < text.length()) {
            char ch = text.charAt(i);
            if (ch < ' ' || ch == '\"' || ch == '\\') {
                return i;
            }
            i++;
        }
        return -1;
    }

    public final void appendField(Object value, String name) {
        StringBuilder sb = this.out;
        if (this.contextOpen) {
            sb.append(' ');
        } else {
            // Before the section opens, any existing text is separated by a space, or by a newline
            // when it is over 1000 chars or already holds a line break.
            if (sb.length() > 0) {
                sb.append(sb.length() <= 1000 && sb.indexOf("\n") == -1 ? ' ' : '\n');
            }
            sb.append("[CONTEXT ");
            this.contextOpen = true;
        }
        sb.append(name);
        sb.append('=');
        if (value == null) {
            sb.append(true);
            return;
        }
        if (SIMPLE_TYPES.contains(value.getClass())) {
            sb.append(value);
            return;
        }
        sb.append('\"');
        String text = value.toString();
        int i = 0;
        while (true) {
            int escapeIndex = findEscapeIndex(i, text);
            if (escapeIndex == -1) {
                sb.append(text, i, text.length()).append('\"');
                return;
            }
            // Copies the safe run before the flagged char, then resumes just after it; tab, CR and
            // LF become \t, \r and \n.
            sb.append(text, i, escapeIndex);
            i = escapeIndex + 1;
            char ch = text.charAt(escapeIndex);
            if (ch == '\r') {
                ch = 'r';
            } else if (ch != '\"' && ch != '\\') {
                if (ch != '\t') {
                    if (ch == '\n') {
                        ch = 'n';
                    } else {
                        // Other control characters are replaced, not escaped.
                        sb.append((char) 65533);
                        continue;
                    }
                } else {
                    ch = 't';
                }
            }
            sb.append('\\');
            sb.append(ch);
        }
    }
}
