/*
 * Builder base whose extension set is copied on first write and then merged in from another
 * message.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class ExtendableMessage extends MessageBuilder implements BuilderContract {
    public ExtensionSet extensions = ExtensionSet.EMPTY;
    public boolean isMutable;

    public final void mergeExtensions(BaseMessage message) {
        // The set may be shared, such as the initial EMPTY, so it is cloned once before the first
        // merge; isMutable then marks the clone as owned.
        if (!this.isMutable) {
            this.extensions = this.extensions.clone();
            this.isMutable = true;
        }
        ExtensionSet target = this.extensions;
        ExtensionSet source = message.extensions;
        target.getClass();
        // Array-backed entries are merged first, then the overflow entries.
        for (int i = 0; i < source.fields.arrayEntries.size(); i++) {
            target.mergeEntry((Map.Entry) source.fields.arrayEntries.get(i));
        }
        Iterator it = source.fields.overflowEntries().iterator();
        while (it.hasNext()) {
            target.mergeEntry((Map.Entry) it.next());
        }
    }
}
