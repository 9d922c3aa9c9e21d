/*
 * Selects file names in a directory listing by a mode byte fixed at construction. It can accept
 * exact trigger-file names, names starting with event (optionally without a trailing underscore),
 * or heap-dump files by extension. The directory argument is ignored; only the name decides.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DumpFileFilter implements FilenameFilter {
    public final byte mode;

    public DumpFileFilter(byte mode) {
        this.mode = mode;
    }

    @Override  // java.io.FilenameFilter
    public final boolean accept(File dir, String name) {
        boolean matches = true;
        switch (this.mode) {
            case 0:
                return name.startsWith("");
            case 1:
                return name.startsWith("");
            case 2:
                // Mode 2 accepts only exact, case-sensitive matches of the two trigger names.
                List triggerFiles = Collections.unmodifiableList(new ArrayList(Arrays.asList(new String[]{"trigger-heap-dump-generated", "trigger-heap-dump-collection-enabled"})));
                if (!triggerFiles.contains(name)) {
                    return false;
                }
                return true;
            case 3:
                return name.startsWith("event");
            case 4:
                // Mode 4 is mode 3 minus names ending in an underscore, so event12 passes but
                // event12_ does not.
                if (!name.startsWith("event") || name.endsWith("_")) {
                    return false;
                }
                return true;
            default:
                // Any mode byte other than 0 to 4 lands here; the suffix test lowercases first, so
                // DUMP.HPROF matches.
                if (!name.toLowerCase().endsWith(".hprof") && !name.toLowerCase().endsWith(".perfetto-java-heap-dump")) {
                    matches = false;
                }
                return matches;
        }
    }
}
