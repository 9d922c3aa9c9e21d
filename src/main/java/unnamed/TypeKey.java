/*
 * Builds a key from an identifier, a Class and two flags, after checking that the identifier
 * starts with an ASCII letter and contains only ASCII letters, digits and underscores.
 * Construction also derives hashMask from the new object's identity hash. write passes one value
 * and the identifier to a LogContextFormatter, writeAll does the same for each element an iterator
 * yields, and toString renders the class name, identifier and type name.
 */
package unnamed;

import java.util.Iterator;

public class TypeKey {
    public final boolean flagC;
    public final boolean flagD;
    public final String identifier;
    public final long hashMask;
    public final Class type;

    public TypeKey(String identifier, Class type, boolean flagC, boolean flagD) {
        // The identifier must be non-empty, because charAt(0) on an empty string throws
        // StringIndexOutOfBoundsException before the letter check runs.
        char first = identifier.charAt(0);
        boolean validStart = ('a' <= first && first <= 'z') || ('A' <= first && first <= 'Z');
        if (!validStart) {
            ArgumentChecks.fail("identifier must start with an ASCII letter: " + identifier);
            throw null;
        }
        int index = 1;
        while (index < identifier.length()) {
            char current = identifier.charAt(index);
            boolean valid = ('a' <= current && current <= 'z') || ('A' <= current && current <= 'Z') || ('0' <= current && current <= '9') || current == '_';
            if (!valid) {
                ArgumentChecks.fail("identifier must contain only ASCII letters, digits or underscore: " + identifier);
                throw null;
            }
            ++index;
        }
        this.identifier = identifier;
        this.type = type;
        this.flagC = flagC;
        this.flagD = flagD;
        // Sets five bits chosen from the identity hash, six bits at a time.
        int hash = System.identityHashCode(this);
        // Five six-bit slices of the hash's low 30 bits each pick one of 64 bit positions. For
        // example, a low slice of 5 sets bit 5. Slices can repeat, so the mask has between one and
        // five bits set.
        long mask = 0L;
        for (int i = 0; i < 5; ++i) {
            mask |= 1L << (hash & 0x3F);
            hash >>>= 6;
        }
        this.hashMask = mask;
    }

    public void write(Object object, LogContextFormatter logContextFormatter) {
        logContextFormatter.appendField(object, this.identifier);
    }

    public void writeAll(Iterator iterator, LogContextFormatter logContextFormatter) {
        while (iterator.hasNext()) {
            write(iterator.next(), logContextFormatter);
        }
    }

    @Override
    public final String toString() {
        String className = this.getClass().getName();
        String typeName = this.type.getName();
        // Capacity is the three lengths plus three separators, for output shaped like
        // class/identifier[type].
        StringBuilder stringBuilder = new StringBuilder(className.length() + 1 + this.identifier.length() + 1 + typeName.length() + 1).append(className).append('/').append(this.identifier).append('[');
        return StringBuilders.appendStringAndChar(stringBuilder, typeName, ']');
    }
}
