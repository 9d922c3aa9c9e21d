/*
 * A time mark that can be ordered, moved forward or back by a long amount, and subtracted from
 * another mark.
 */
package unnamed;

import kotlin.time.TimeMark;

public interface ComparableTimeMark extends TimeMark, Comparable {
    ComparableTimeMark plus(long j);

    @Override
    int hashCode();

    long differenceFrom(ComparableTimeMark comparableTimeMark);

    ComparableTimeMark minus(long j);
}
