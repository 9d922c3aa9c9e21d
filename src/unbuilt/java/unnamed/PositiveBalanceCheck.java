/*
 * Zero-argument function whose kind selects a size test on the state. Kind 2 returns whether
 * currentPage is smaller than maxPageIndex; every other kind, including values above 3, returns
 * whether currentPage is non-empty.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PositiveBalanceCheck implements Function0 {
    public final byte kind;
    public final ScrollableStateImpl state;

    public PositiveBalanceCheck(ScrollableStateImpl state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return this.state.currentPage.size() > 0;
            }
            case 1: {
                return this.state.currentPage.size() > 0;
            }
            case 2: {
                // Both sides are compared as sizes, so equal sizes give false.
                return this.state.currentPage.size() < this.state.maxPageIndex.size();
            }
            case 3: {
                return this.state.currentPage.size() > 0;
            }
            default: {
                return this.state.currentPage.size() > 0;
            }
        }
    }
}
