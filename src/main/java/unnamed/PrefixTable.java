/*
 * Builds a node holding a symbol and a list of child nodes, then looks up a child for each of the
 * 256 byte values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PrefixTable {
    public final char symbol;
    public final ArrayList entries;

    public PrefixTable(char c, List list, ArrayList arrayList) {
        // Fails with NullPointerException at once when list is null.
        list.getClass();
        this.symbol = c;
        this.entries = arrayList;
        PrefixTable[] prefixTableArr = new PrefixTable[256];
        // For each i from 0 to 255 the inner loop scans every child and keeps the one whose symbol
        // equals i.
        for (int i = 0; i < 256; i++) {
            Iterator iterator = this.entries.iterator();
            PrefixTable match = null;
            boolean found = false;
            PrefixTable candidate = null;
            // Only an entry whose symbol occurs exactly once is stored.
            while (true) {
                if (!iterator.hasNext()) {
                    if (found) {
                        match = candidate;
                    }
                    break;
                }
                PrefixTable next = (PrefixTable) iterator.next();
                // A char is compared with an int here, so a child whose symbol is 256 or above
                // never matches any slot.
                if (next.symbol != i) {
                    continue;
                }
                if (found) {
                    // A second child with the same symbol ends the scan with match still null; for
                    // example, two children with symbol 'a' leave slot 97 empty.
                    break;
                }
                found = true;
                candidate = next;
            }
            prefixTableArr[i] = match;
        }
    }
}
