package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DumpFileFilter implements FilenameFilter {
    public final byte mode;

    public DumpFileFilter(byte b) {
        this.mode = b;
    }

    @Override  // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        byte b = this.mode;
        boolean z = true;
        switch (b) {
            case 0:
                return str.startsWith("");
            case 1:
                return str.startsWith("");
            case 2:
                List of = Collections.unmodifiableList(new ArrayList(Arrays.asList(new String[]{"trigger-heap-dump-generated", "trigger-heap-dump-collection-enabled"})));
                if (!of.contains(str)) {
                    return false;
                }
                return true;
            case 3:
                return str.startsWith("event");
            case 4:
                if (!str.startsWith("event") || str.endsWith("_")) {
                    return false;
                }
                return true;
            default:
                if (!str.toLowerCase().endsWith(".hprof") && !str.toLowerCase().endsWith(".perfetto-java-heap-dump")) {
                    z = false;
                }
                return z;
        }
    }
}
