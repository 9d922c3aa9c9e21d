package unnamed;

import java.security.PrivilegedAction;
import java.security.Security;

/**
 * kind selects the lookup: 0 loads a class by name, 1 reads a security property, and any other
 * value reads a system property.
 */
public final class SystemPropertyAction implements PrivilegedAction {
    public final byte kind;
    public final String name;

    public SystemPropertyAction(String str, byte b) {
        this.kind = b;
        this.name = str;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        byte b = this.kind;
        String str = this.name;
        switch (b) {
            case 0:
                try {
                    return Class.forName(str);
                } catch (Exception e) {
                    return null;
                }
            case 1:
                return Security.getProperty(str);
            default:
                return System.getProperty(str);
        }
    }
}
