package unnamed;
import kotlinx.coroutines.flow.Flow;

/**
 * Holds one Flow reference, set once in the constructor and never reassigned.
 */
public final class ChartDataHolder implements Holder4 {
    public final Flow holder;

    public ChartDataHolder(Flow taggedHolder4) {
        this.holder = taggedHolder4;
    }
}
