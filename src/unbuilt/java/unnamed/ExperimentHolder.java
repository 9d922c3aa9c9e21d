/*
 * Mutable holder of two lists and an experiment config that stays null until a caller sets it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ExperimentHolder {
    public final ArrayList listA;
    public ExperimentConfig config;
    public final ArrayList listB;

    static {
        Arrays.asList(new Integer[]{});
    }

    public ExperimentHolder() {
        listA = new ArrayList();
        listB = new ArrayList();
    }
}
