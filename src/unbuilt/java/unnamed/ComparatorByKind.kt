/*
 * A comparator whose ordering is fixed by kind when it is constructed. Each branch casts both
 * arguments to its own type, so passing the wrong type throws ClassCastException. Any kind outside
 * 0–11 falls to the last branch.
 */
package unnamed

import android.media.MediaCodec
import java.io.File

// Holds several comparisons; kind selects the one that compare() applies.
class ComparatorByKind(val kind: Byte) : Comparator<Any> {
    /**
     * The comparator argument is ignored, and kind 12 selects the else branch.
     */
    constructor(comparator: GraphLayoutKitSizeComparator?) : this(12)

    override fun compare(a: Any, b: Any): Int {
        when (kind.toInt()) {
            // The operands are reversed, so items with a true flag sort first.
            0 -> return (if ((b as FlagHolder).flag) 1 else 0).compareTo(
                if ((a as FlagHolder).flag) 1 else 0
            )

            // The operands are reversed, so the newest files come first.
            1 -> return (b as File).lastModified().compareTo((a as File).lastModified())
            2 -> return (b as File).getName().compareTo((a as File).getName())
            // Compares only the first FileNamePrefix.length characters of each name; a shorter
            // name makes substring throw.
            3 -> return (a as File).getName().substring(0, FileNamePrefix.length.toInt())
                .compareTo((b as File).getName().substring(0, FileNamePrefix.length.toInt()))

            4 -> {
                a as ByteArray
                b as ByteArray

                // Shorter arrays come first. Arrays of equal length compare by the first differing
                // signed byte: [1,5] against [1,3] gives 2.
                if (a.size == b.size) {
                    for (i in a.indices) {
                        if (a[i] != b[i]) {
                            return a[i] - b[i]
                        }
                    }
                    return 0
                } else return a.size - b.size
            }

            5 -> return (a as ValueHolder2).index.compareTo((b as ValueHolder2).index)
            // Orders by last minus first: 0..9 against 2..4 gives 9-2=7, so the narrower range
            // sorts first.
            6 -> return (a as IntRange).last - a.first - ((b as IntRange).last - b.first)
            7 -> {
                a as im9
                b as im9
                val h = a.J3.p.I3
                val h2 = b.J3.p.I3
                return if (h == h2) a.w().compareTo(
                    b.w()
                ) else h.compareTo(h2)
            }

            8 -> return (a as RankedItem).rank.compareTo(
                (b as RankedItem).rank
            )

            9 -> return (a as CameraOption).optionId.compareTo(
                (b as CameraOption).optionId
            )

            10 -> return (ReadingOrderSorter.DEFAULT_SORTER.invoke(
                a,
                b
            ) as Number).toInt()

            11 -> return (a as NamedEntry).name.compareTo((b as NamedEntry).name)
            else -> {
                a as v31
                b as v31
                // Ranks yxf and bij as 0, MediaCodec as 2 and everything else as 1. yxf against
                // MediaCodec gives 0-2=-2, so lower ranks sort first.
                val i3 = if ((a.a.j == MediaCodec::class.java)) 2 else if ((a.a.j == yxf::class.java) || (a.a.j == bij::class.java)) 0 else 1
                return i3 - if ((b.a.j == MediaCodec::class.java)) 2 else if ((b.a.j == yxf::class.java) || (b.a.j == bij::class.java)) 0 else 1
            }
        }
    }
}
