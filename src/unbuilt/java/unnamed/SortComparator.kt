/*
 * One Comparator class whose mode byte picks among unrelated orderings. compare casts both
 * arguments to the type its mode expects, so mixing types fails with a ClassCastException. The
 * companion keeps shared instances for modes 0 to 6, along with the rank helper that mode 2 uses.
 * Many branches swap p0 and p1 to sort in descending order. Modes 0 to 28 each have a branch, and
 * any other byte falls to ordering JSON-RPC responses by id.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldevex.tonkeeper.core.history.list.item.HistoryItem
import com.peldevex.wallet.data.collectibles.entities.DnsExpiringEntity
import java.io.File
import java.nio.charset.Charset
import java.util.Comparator
import kotlin.Pair

class SortComparator(val mode: Byte) : Comparator<Any?> {
    companion object {
        val byFlowKey = SortComparator(0)
        val byAddress = SortComparator(1)
        val byHash = SortComparator(2)
        /**
         * Mode 3 orders by depth, descending, whatever this property name suggests.
         */
        val byCreatedAt = SortComparator(3)
        val byCreatedAtInverse = SortComparator(4)
        val bySymbol = SortComparator(5)
        val byName = SortComparator(6)

        @JvmStatic
        fun rank(declaration: Declaration): Int {
            // The checks run top to bottom, so an enum entry ranks 8 before any type test is
            // tried. For properties and functions, a member without a receiver ranks one above a
            // member with one.
            return when {
                DeclarationUtils.isKind(declaration, ClassKind.ENUM_ENTRY) -> 8
                declaration is ConstructorDeclaration -> 7
                declaration is PropertyDeclaration -> if (declaration.receiver() == null) 6 else 5
                declaration is FunctionDeclaration -> if (declaration.receiver() == null) 4 else 3
                declaration is DeclarationNode -> 2
                declaration is TypeAliasDescriptor -> 1
                else -> 0
            }
        }
    }

    override fun compare(p0: Any?, p1: Any?): Int {
        return when (this.mode) {
            // Active items come before inactive ones. Two active items in different hierarchy
            // nodes are ordered by their ancestry, and all other pairs compare as 0.
            0.toByte() -> {
                p0 as Flag
                p1 as Flag
                when {
                    BaseValue.isActive(p0) && BaseValue.isActive(p1) -> {
                        val hierarchy1 = NodeLookup.nodeOf(p0)

                        val hierarchy2 = NodeLookup.nodeOf(p1)
                        if (hierarchy1 != hierarchy2) {
                            // Follows parent() up to the root and reverses the list, so index 0
                            // holds the root. A null receiver gives an empty list.
                            fun GridItem?.chainFromRoot(): List<GridItem> {
                                return generateSequence(this) { it.parent() }.toList().reversed()
                            }
                            val firstList = hierarchy1.chainFromRoot()
                            val secondList = hierarchy2.chainFromRoot()

                            // This is the last index of the shorter chain. For chains of sizes 3
                            // and 5 it is 2, so indices 0 to 2 are compared.
                            val commonIndex = minOf(firstList.size - 1, secondList.size - 1)

                            for (i in 0..commonIndex) {
                                // The first differing position holds two siblings under a shared
                                // ancestor, and their order() decides the result.
                                if (firstList[i] != secondList[i]) {
                                    return firstList[i].order() compareTo secondList[i].order()
                                }
                            }

                            // This is reached when one chain is a prefix of the other, that is,
                            // when one node is an ancestor of the other.
                            Logger3.fail("Could not find a common ancestor between the two FocusModifiers.")
                        }
                    }
                    BaseValue.isActive(p0) -> return -1
                    BaseValue.isActive(p1) -> return 1
                }
                0
            }
            // Ascending by left, then top, then bottom, then right.
            1.toByte() -> {
                p0 as ErrorInput
                p1 as ErrorInput
                val p0Bounds = p0.bounds()
                val p1Bounds = p1.bounds()
                var i = p0Bounds.left compareTo p1Bounds.left
                if (i == 0) {
                    i = p0Bounds.top compareTo p1Bounds.top
                    if (i == 0) {
                        i = p0Bounds.bottom compareTo p1Bounds.bottom
                        if (i == 0) i = p0Bounds.right compareTo p1Bounds.right
                    }
                }
                i
            }
            2.toByte() -> {
                p0 as Declaration
                p1 as Declaration
                // A higher rank sorts first. For a constructor (7) against a receiverless function
                // (4), 4 - 7 = -3, so the constructor comes first. Two enum entries compare equal
                // and keep their order in a stable sort. Any other tie is broken by name.
                val rankDiff = rank(p1) - rank(p0)
                if (rankDiff != 0) rankDiff
                else if (DeclarationUtils.isKind(p0, ClassKind.ENUM_ENTRY) && DeclarationUtils.isKind(p1, ClassKind.ENUM_ENTRY)) 0
                else p0.getName().value compareTo p1.getName().value
            }
            3.toByte() -> {
                p0 as GridItem
                p1 as GridItem
                val timeDiff = p1.depth compareTo p0.depth
                // When depths are equal, hash codes break the tie, and equal hashes give 0.
                if (timeDiff == 0) p0.hashCode() compareTo p1.hashCode() else timeDiff
            }
            // This mirrors mode 1 from the right edge: right descending, then top and bottom
            // ascending, then left descending.
            4.toByte() -> {
                p0 as ErrorInput
                p1 as ErrorInput
                val p0Bounds = p0.bounds()
                val p1Bounds = p1.bounds()
                var i = p1Bounds.right compareTo p0Bounds.right
                if (i == 0) {
                    i = p0Bounds.top compareTo p1Bounds.top
                    if (i == 0) {
                        i = p0Bounds.bottom compareTo p1Bounds.bottom
                        if (i == 0) i = p1Bounds.left compareTo p0Bounds.left
                    }
                }
                i
            }
            5.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val pair0 = p0 as Pair<Bounds, *>
                @Suppress("UNCHECKED_CAST")
                val pair1 = p1 as Pair<Bounds, *>
                // Compares only the Bounds held in each pair's first slot, by top and then by
                // bottom.
                val priceDiff = pair0.first.top compareTo pair1.first.top
                if (priceDiff == 0) pair0.first.bottom compareTo pair1.first.bottom else priceDiff
            }
            6.toByte() -> {
                val s1 = p0 as String?
                val s2 = p1 as String?
                // Null-sichere Sortierung, hier Null-first
                when {
                    s1 == null -> if (s2 == null) 0 else -1
                    s2 == null -> 1
                    else -> s1 compareTo s2
                }
            }
            7.toByte() -> {
                p0 as ByteArrayWrapper2
                p1 as ByteArrayWrapper2
                val p0Bytes = p0.bytes
                val p1Bytes = p1.bytes
                // The first byte is compared with bit 5 cleared, the rest as unsigned bytes
                fun ByteArray.toTickerSymbol(): Int = this[0].toInt() and 0xdf
                // Index 0 is read directly, so both arrays need at least one byte. First bytes
                // that differ only in bit 5 count as equal.
                val firstLetter1 = p0Bytes.toTickerSymbol()
                val firstLetter2 = p1Bytes.toTickerSymbol()
                if (firstLetter1 == firstLetter2) {
                    // minLength is the last index of the shorter array. For sizes 4 and 6 it is 3,
                    // so the loop checks indices 1 and 2 and index 3 is checked below.
                    val minLength = minOf(p0Bytes.size, p1Bytes.size) - 1
                    for (i in 1..<minLength) {
                        val c1 = p0Bytes[i].toUByte()
                        val c2 = p1Bytes[i].toUByte()
                        if (p0Bytes[i] != p1Bytes[i])
                            return if (c1 < c2) -1 else 1
                    }
                    if (p0Bytes[minLength].toUByte() < p1Bytes[minLength].toUByte()) return -1
                    if (p0Bytes[minLength].toUByte() > p1Bytes[minLength].toUByte()) return 1
                    // Arrays that match up to the shorter length compare equal, whatever their
                    // sizes.
                    return 0
                }
                return if (firstLetter1 < firstLetter2) -1 else 1
            }
            8.toByte() -> {
                p0 as IntArray
                p1 as IntArray
                // Ascending by the first element only.
                p0[0] - p1[0]
            }
            9.toByte() -> {
                p0 as LineData2
                p1 as LineData2
                p0.position compareTo p1.position
            }
            // Same ordering as mode 9: ascending position.
            10.toByte() -> {
                p0 as LineData2
                p1 as LineData2
                p0.position compareTo p1.position
            }
            // Booleans order false before true, so entries with isPrefEnabled set come first.
            11.toByte() -> {
                p0 as AssetsExtendedEntity
                p1 as AssetsExtendedEntity
                (!p0.isPrefEnabled) compareTo !p1.isPrefEnabled
            }
            12.toByte() -> {
                p0 as Pair<*, AssetsExtendedEntity>
                p1 as Pair<*, AssetsExtendedEntity>
                // Ordering comes from the second element of each pair, using
                // AssetsExtendedEntity.DEFAULT.
                AssetsExtendedEntity.DEFAULT.compare(p0.second, p1.second)
            }
            13.toByte() -> {
                p0 as ProviderFactory3
                p1 as ProviderFactory3
                CompareUtils.localCompare(p0.name, p1.name)
            }
            14.toByte() -> {
                p0 as String
                p1 as String
                val minLength = minOf(p0.length, p1.length)
                // The first four characters are skipped. "abcdX" against "wxyzA" compares X with A
                // and returns 1. Strings of length four or less are ordered by length alone.
                for (i in 4..<minLength) {
                    val c1 = p0[i]
                    val c2 = p1[i]
                    if (c1 != c2) return if (c1 < c2) -1 else 1
                }
                when {
                    // When the compared range matches, the shorter string comes first.
                    p0.length == p1.length -> 0
                    p0.length < p1.length -> -1
                    else -> 1
                }
            }
            15.toByte() -> {
                p0 as DeclarationNode
                p1 as DeclarationNode
                CompareUtils.localCompare(
                    DeclarationHelper.qualifiedNameOf(p0).name.text,
                    DeclarationHelper.qualifiedNameOf(p1).name.text
                )
            }
            16.toByte() -> {
                p0 as DnsExpiringEntity
                p1 as DnsExpiringEntity

                // Entries that expire soonest come first.
                p0.daysUntilExpiration compareTo p1.daysUntilExpiration
            }
            17.toByte() -> {
                p0 as View
                p1 as View
                val z0 = p0.z
                val z1 = p1.z
                // A higher z, drawn on top, sorts first.
                when {
                    z0 > z1 -> -1
                    z0 < z1 -> 1
                    else -> 0
                }
            }
            18.toByte() -> {
                p0 as File
                p1 as File

                // The most recently modified file comes first.
                p1.lastModified() compareTo p0.lastModified()
            }
            19.toByte() -> {
                val i1 = p0 as Map.Entry<Int, *>
                val i2 = p1 as Map.Entry<Int, *>
                CompareUtils.localCompare(i1.key, i2.key)
            }
            20.toByte() -> {
                val protocol1 = p0 as Pair<String, *>
                val protocol2 = p1 as Pair<String, *>

                CompareUtils.localCompare(protocol1.first, protocol2.first)
            }
            21.toByte() -> {
                p0 as GridItem
                p1 as GridItem
                val cmp = p0.depth compareTo p1.depth
                // Like mode 3, but with depth ascending.
                if (cmp == 0) p0.hashCode() compareTo p1.hashCode() else cmp
            }
            22.toByte() -> {
                p0 as IndexedItem
                p1 as IndexedItem
                p0.index - p1.index
            }
            23.toByte() -> {
                p0 as CategoryItem
                p1 as CategoryItem
                val hasContent1 = p0 !is CategoryGroup
                val hasContent2 = p1 !is CategoryGroup
                // false sorts before true, so CategoryGroup instances come first.
                hasContent1 compareTo hasContent2
            }
            24.toByte() -> {
                val first = p0 as ScrollState2
                val second = p1 as ScrollState2

                // Items holding a recyclerView come first, then pending ones. After that, a larger
                // startOffset comes first, and any remaining tie is broken by ascending position.
                when {
                    first.recyclerView != null && second.recyclerView == null -> -1
                    first.recyclerView == null && second.recyclerView != null -> 1
                    !first.isPending && second.isPending -> 1
                    first.isPending && !second.isPending -> -1
                    first.startOffset != second.startOffset -> second.startOffset - first.startOffset
                    first.position != second.position -> first.position - second.position
                    else -> 0
                }
            }
            25.toByte() -> {
                val first = p0 as HistoryItem
                val second = p1 as HistoryItem

                // Newest timestamp first; mode 26 has the same ordering.
                second.timestamp compareTo first.timestamp
            }
            27.toByte() -> {
                val charset0 = p0 as Charset
                val charset1 = p1 as Charset

                CompareUtils.localCompare(CharsetUtils.nameOf(charset0), CharsetUtils.nameOf(charset1))
            }
            28.toByte() -> {
                p0 as Pair<*, Float>
                p1 as Pair<*, Float>

                // The arguments are swapped, so the Float in second place orders descending.
                CompareUtils.localCompare(p1.second, p0.second)
            }
            26.toByte() -> {
                p0 as HistoryItem
                p1 as HistoryItem

                p1.timestamp compareTo p0.timestamp
            }
            else -> {
                // Any mode byte without its own branch lands here and orders responses by
                // ascending id.
                p0 as JsonRpcResponse2
                p1 as JsonRpcResponse2
                p0.id compareTo p1.id
            }
        }
    }
}
