/*
 * Holds the shared version numbered 1, 0, 7; loading the class also constructs a version from an
 * empty array.
 */
package unnamed;

import java.util.Arrays;

public final class ProtocolVersion extends BaseVersion {

    public static final ProtocolVersion VERSION = new ProtocolVersion(Arrays.copyOf(new int[]{1, 0, 7}, 3));

    static {
        new ProtocolVersion(Arrays.copyOf(new int[0], 0));
    }

    public ProtocolVersion(int[] numbers) {
        super(numbers);
    }
}
