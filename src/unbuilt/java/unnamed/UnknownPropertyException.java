/*
 * Exception that carries the known property names and builds, in a, a lazily cached text listing
 * them. The constructor also stores the parser in the inherited field e.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class UnknownPropertyException extends k19 {
    /**
     * Transient, so a deserialized instance rebuilds the text the first time a is called.
     */
    public transient String cachedDescription;
    public final Collection knownProperties;

    public UnknownPropertyException(b29 parser, String message, g19 location, Collection collection) {
        super(message, location, null);
        this.e = parser;
        this.knownProperties = collection;
    }

    @Override
    public final String a() {
        String str = this.cachedDescription;
        if (str == null) {
            Collection collection = this.knownProperties;
            // A null collection returns null and caches nothing, so every call checks again.
            if (collection != null) {
                StringBuilder sb = new StringBuilder(100);
                int size = collection.size();
                // Any size other than 1, including 0, uses the counted form. For names a and b the
                // result is ' (2 known properties: "a", "b"])'.
                if (size != 1) {
                    sb.append(" (");
                    sb.append(size);
                    sb.append(" known properties: ");
                    Iterator it = collection.iterator();
                    while (it.hasNext()) {
                        sb.append('\"');
                        sb.append((Object) it.next());
                        sb.append('\"');
                        // Length is checked after each quoted name, so the text can pass 1000
                        // characters by up to one name before ' [truncated]' ends the list.
                        if (sb.length() > 1000) {
                            sb.append(" [truncated]");
                            break;
                        }
                        if (it.hasNext()) {
                            sb.append(", ");
                        }
                    }
                } else {
                    sb.append(" (one known property: ");
                    sb.append('\"');
                    sb.append(String.valueOf(collection.iterator().next()));
                    sb.append('\"');
                }
                sb.append("])");
                str = sb.toString();
                this.cachedDescription = str;
            }
            return str;
        }
        return str;
    }

}
