package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The platform enum of the exchange API (io.exchangeapi.models.Platform), written as a string by
 * ValueSerializer. The four wire values are the serial names ServiceSupplier2 gives; unknown is
 * what ValueSerializer falls back to for a value this build does not know.
 */
public enum Platform {
    android("android"),
    ios("ios"),
    desktop("desktop"),
    web("web"),
    unknown("unknown");

    public static final List<Platform> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String value;

    Platform(String value) {
        this.value = value;
    }
}
