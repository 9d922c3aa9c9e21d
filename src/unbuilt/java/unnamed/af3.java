/*
 * Extends three interfaces and adds a boolean query i and a list query s0.
 */
package unnamed;

import java.util.List;

public interface af3 extends ze3, xwa, llj {
    boolean i();

    List s0();
}
