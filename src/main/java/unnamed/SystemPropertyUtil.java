/*
 * Reads configuration values as strings, booleans or ints. Every lookup goes through
 * getStringProperty. That method first tries a privileged SystemPropertyAction in mode 1, then the
 * calling thread's override map in localProperties, then a privileged SystemPropertyAction in mode
 * 2. The typed getters only convert the string it returns.
 */
package unnamed;

import java.security.AccessControlException;
import java.security.AccessController;
import java.util.Map;

public abstract class SystemPropertyUtil {
    /**
     * Per-thread overrides, consulted only when the mode-1 lookup yields null; a thread that never
     * set a map goes straight to the mode-2 lookup.
     */
    public static final ThreadLocal<Map<String, String>> localProperties = new ThreadLocal<>();

    public static boolean getBooleanProperty(String key) {
        try {
            // A denied privileged lookup yields false instead of propagating the
            // AccessControlException.
            return isTrueString(getStringProperty(key));
        } catch (AccessControlException e) {
            return false;
        }
    }

    public static int getIntProperty(int def, String key) {
        String val = getStringProperty(key);
        // A non-numeric value throws NumberFormatException, and an AccessControlException is not
        // caught here.
        return val != null ? Integer.parseInt(val) : def;
    }

    public static String getStringProperty(String key) {
        String ret = (String) AccessController.doPrivileged(new SystemPropertyAction(key, (byte) 1));
        if (ret != null) {
            return ret;
        }
        Map<String, String> prop = localProperties.get();
        if (prop == null) {
            return (String) AccessController.doPrivileged(new SystemPropertyAction(key, (byte) 2));
        }
        String ret2 = prop.get(key);
        if (ret2 != null) {
            return ret2;
        }
        return (String) AccessController.doPrivileged(new SystemPropertyAction(key, (byte) 2));
    }

    public static boolean getBooleanProperty(String key, boolean strict) {
        try {
            String value = getStringProperty(key);
            // With strict set, the result is the same as the single-argument getter.
            if (strict) {
                return isTrueString(value);
            }
            return value != null && value.length() == 5 && (value.charAt(0) == 'f' || value.charAt(0) == 'F') && ((value.charAt(1) == 'a' || value.charAt(1) == 'A') && ((value.charAt(2) == 'l' || value.charAt(2) == 'L') && ((value.charAt(3) == 's' || value.charAt(3) == 'S') && (value.charAt(4) == 'e' || value.charAt(4) == 'E'))));
        } catch (AccessControlException e) {
            return false;
        }
    }

    public static boolean isTrueString(String value) {
        // Case-insensitive match of exactly four letters, so "True" and "TRUE" pass but " true" or
        // null give false.
        return value != null && value.length() == 4 && (value.charAt(0) == 't' || value.charAt(0) == 'T') && ((value.charAt(1) == 'r' || value.charAt(1) == 'R') && ((value.charAt(2) == 'u' || value.charAt(2) == 'U') && (value.charAt(3) == 'e' || value.charAt(3) == 'E')));
    }
}
