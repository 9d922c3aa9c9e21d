/*
 * Keys a method by its name and exact parameter classes, for use in hash maps and sets. It can be
 * built from a reflected Method or from a name and type array.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodSignature {
    public static final Class[] NO_PARAMETER_TYPES = new Class[0];

    public final String localName;

    public final Class[] paramTypes;

    public MethodSignature(Method method) {
        this(method.getName(), method.getParameterTypes());
    }

    public MethodSignature(String name, Class[] parameterTypes) {
        this.localName = name;
        // A null type array is stored as the shared empty array, so equals and hashCode never see
        // null.
        this.paramTypes = parameterTypes == null ? NO_PARAMETER_TYPES : parameterTypes;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // The exact class is required, so an instance of any other class is never equal to one of
        // these.
        if (object == null || object.getClass() != MethodSignature.class) {
            return false;
        }
        MethodSignature methodSignature = (MethodSignature) object;
        if (!this.localName.equals(methodSignature.localName)) {
            return false;
        }
        Class[] other = methodSignature.paramTypes;
        Class[] ownTypes = this.paramTypes;
        int length = ownTypes.length;
        if (other.length != length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            // Classes are compared by identity: the same class name loaded by two class loaders
            // does not match.
            if (other[i] != ownTypes[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the name and parameter count go into the hash, so overloads of equal arity collide;
        // e.g. "run" with two parameters gives "run".hashCode() + 2.
        return this.localName.hashCode() + this.paramTypes.length;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder().append(this.localName).append("(");
        return StringConcat.appendAndBuild(this.paramTypes.length, "-args)", sb);
    }
}
