/*
 * An immutable set of five timing durations used around swap quotes: debounce, quote lifetime,
 * retry delay after a failed quote, tick interval and notice duration. Each is fixed in the
 * no-argument constructor as a kotlin.time Duration held in its packed long form. equals compares
 * the fields in declaration order, and hashCode folds them in with the multiplier 31. toString
 * prints each field as text, also in declaration order.
 */
package unnamed;
import kotlin.time.DurationUnit;

public final class SwapTimings {
    // Each value is a duration encoded as a long
    public final long failedQuoteRetryDelay;
    public final long noticeDuration;
    public final long quoteDebounce;
    public final long quoteTick;
    public final long quoteTtl;

    public SwapTimings() {
        on5 companion = pn5.d;
        // For example, quoteDebounce is 500 milliseconds and quoteTtl is 30 seconds. Two instances
        // built by this constructor therefore always compare equal.
        this.quoteDebounce = kotlin.time.DurationKt.toDuration(500, DurationUnit.MILLISECONDS);
        this.quoteTtl = kotlin.time.DurationKt.toDuration(30, DurationUnit.SECONDS);
        this.failedQuoteRetryDelay = kotlin.time.DurationKt.toDuration(5, DurationUnit.SECONDS);
        this.quoteTick = kotlin.time.DurationKt.toDuration(250, DurationUnit.MILLISECONDS);
        this.noticeDuration = kotlin.time.DurationKt.toDuration(4, DurationUnit.SECONDS);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference skips every field check and falls through to true.
        if (this != obj) {
            if (!(obj instanceof SwapTimings)) {
                return false;
            }
            SwapTimings other = (SwapTimings) obj;
            // Returns at the first field that differs, so later fields are not compared.
            if (!pn5.e(this.quoteDebounce, other.quoteDebounce)) {
                return false;
            }
            if (!pn5.e(this.quoteTtl, other.quoteTtl)) {
                return false;
            }
            if (!pn5.e(this.failedQuoteRetryDelay, other.failedQuoteRetryDelay)) {
                return false;
            }
            if (!pn5.e(this.quoteTick, other.quoteTick)) {
                return false;
            }
            if (!pn5.e(this.noticeDuration, other.noticeDuration)) {
                return false;
            }
        }
        // Reached either for the same reference or when all five fields match.
        return true;
    }

    @Override
    public final int hashCode() {
        on5 companion = pn5.d;
        // The hash seeds with quoteDebounce times 31, mixes in quoteTtl, failedQuoteRetryDelay and
        // quoteTick in turn through combineHash with 31, and adds noticeDuration last.
        return Long.hashCode(this.noticeDuration) + ComposeErrors.combineHash(ComposeErrors.combineHash(ComposeErrors.combineHash(Long.hashCode(this.quoteDebounce) * 31, 31, this.quoteTtl), 31, this.failedQuoteRetryDelay), 31, this.quoteTick);
    }

    @Override
    public final String toString() {
        String cc = pn5.y(this.quoteDebounce);
        String cc2 = pn5.y(this.quoteTtl);
        String cc3 = pn5.y(this.failedQuoteRetryDelay);
        String cc4 = pn5.y(this.quoteTick);
        String cc5 = pn5.y(this.noticeDuration);
        // The labels follow the field order used by equals and hashCode.
        StringBuilder builder = StringConcat.start("SwapTimings(quoteDebounce=", cc, ", quoteTtl=", cc2, ", failedQuoteRetryDelay=");
        Helpers.appendAll(builder, cc3, ", quoteTick=", cc4, ", noticeDuration=");
        return BuilderStrings.finish(builder, cc5, ")");
    }
}
