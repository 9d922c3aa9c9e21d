/*
 * A privileged lookup whose result depends on kind: 0 loads a class by name, 1 reads a security
 * property, and any other value reads a system property.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.security.Security;

public final class SystemPropertyAction implements PrivilegedAction {
    public final byte kind;
    public final String name;

    public SystemPropertyAction(String name, byte kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        switch (this.kind) {
            case 0:
                try {
                    return Class.forName(this.name);
                } catch (Exception e) {
                    return null;
                }
            case 1:
                return Security.getProperty(this.name);
            default:
                return System.getProperty(this.name);
        }
    }
}
