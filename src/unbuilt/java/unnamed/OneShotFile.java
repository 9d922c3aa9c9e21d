package unnamed;

import java.io.File;

/**
 * a() returns the wrapped file on the first call only.
 */
public final class OneShotFile extends jx6 {
    public boolean consumed;

    public OneShotFile(File file) {
        super(file);
    }

    // Hands out the file once, then null.
    @Override
    public final File a() {
        if (!consumed) {
            consumed = true;
            return a;
        }
        return null;
    }
}
