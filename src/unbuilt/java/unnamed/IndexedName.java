/*
 * Pairs a required owner with a name prefix. nameAt appends an index to the prefix, e.g. prefix p
 * and 2 give the identifier p2. toString joins owner and prefix with a dot and passes 'N' to
 * Helpers.appendStringAndChar.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class IndexedName {
    public final DocValues owner;
    public final String prefix;

    public IndexedName(DocValues docValues, String str) {
        docValues.getClass();
        this.owner = docValues;
        this.prefix = str;
    }

    public final Name nameAt(int i) {
        return Name.identifier(this.prefix + i);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.owner);
        sb.append('.');
        return Helpers.appendStringAndChar(sb, this.prefix, 'N');
    }
}
