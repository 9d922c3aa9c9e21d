/*
 * Extends a Kotlin sequence with taking a given count from either end.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface IndexedSequence extends Sequence {
    Sequence takeFirst(int i);

    Sequence takeLast(int i);
}
