/*
 * Lowercases ASCII letters A to Z in a string, leaving every other character as it is.
 */
package unnamed;

import java.security.AccessController;

public abstract class AsciiUtils {
    public static final int initFlag = 0;

    static {
        try {
            String property = (String) AccessController.doPrivileged(new PrivilegedLookup((byte) 2));
        } catch (Exception e) {
            try {
                String.format("");
            } catch (Exception e2) {

            }
        }
    }

    public static String toLowerAscii(String input) {
        char[] chars = input.toCharArray();
        boolean modified = false;

        for (int i = 0; i != chars.length; i++) {
            int c = chars[i];
            // Only A to Z are mapped, so the result does not depend on the default locale and
            // non-ASCII letters keep their case.
            if ('A' <= c && 'Z' >= c) {
                c += ('a' - 'A');
                chars[i] = (char) c;
                modified = true;
            }
        }

        // Returns the same instance when nothing changed, avoiding a copy: "abc" comes back
        // unchanged while "aBc" yields a new "abc".
        return modified ? new String(chars) : input;
    }
}
