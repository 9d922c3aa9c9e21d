/*
 * Encodes and decodes SessionRecord messages field by field, keyed by tag number, on top of the
 * adapter base c5g. Reading loops over tags until the reader returns -1. Each listed tag is
 * decoded with that field's own adapter, and any other tag is passed to reader.k. The record is
 * then built together with reader.e(token). Two writers and a size method mirror each other: e
 * writes tags in ascending order, f writes them in descending order, and j sums the same per-field
 * sizes. All three skip the scalar fields 1 to 5 when they hold zero, null or an empty string.
 */
package unnamed
import kotlin.reflect.KClass

/**
 * Constructor arguments go to c5g unchanged; this class adds only the per-field logic.
 */
public class SessionRecordAdapter(encoding: Int, type: KClass<*>, syntax: Int, identity: Any?) : c5g(encoding, type, syntax, identity) {
    override fun c(reader: w7g): Any? {
        // The token is handed to reader.e only after the loop has consumed every field.
        val token = reader.d()
        // Defaults match the values the writers skip, so a field absent from the input reads back
        // as 0, empty string or null.
        var f1: Long = 0
        var f2: Long = 0
        var f3: BlockHeader? = null
        var f4: Long = 0
        var f5: String = ""
        var f10: TimedMessage? = null
        var f11: TransferAssetContract? = null
        var f12: FreezeBalanceContract? = null
        var f13: UnfreezeBalanceContract? = null
        var f14: RecordField14? = null
        var f15: WithdrawBalance? = null
        var f16: VoteAssetContract? = null
        var f17: VoteWitnessContract? = null
        var f18: TriggerSmartContract? = null
        var f19: RecordField19? = null
        var f20: FreezeBalanceV2Contract? = null
        var f21: RecordField21? = null
        var f23: WithdrawExpireUnfreezeContract? = null
        var f24: RecordField24? = null
        var f25: UnDelegateResourceContract? = null
        // A repeated tag overwrites the earlier value, so the last occurrence wins.
        while (true) {
            val name = reader.h()
            when {
                name == -1 -> break
                name == 1 -> f1 = reader.m()
                name == 2 -> f2 = reader.m()
                name == 3 -> f3 = BlockHeader.SERIALIZER.c(reader)
                name == 4 -> f4 = reader.m()
                // Field 5 uses the shared string adapter c5g.q, the same one both writers use for
                // label.
                name == 5 -> f5 = c5g.q.c(reader)
                name == 10 -> f10 = TimedMessage.ADAPTER.c(reader)
                name == 11 -> f11 = TransferAssetContract.DESCRIPTOR.c(reader)
                name == 12 -> f12 = FreezeBalanceContract.DESCRIPTOR.c(reader)
                name == 13 -> f13 = UnfreezeBalanceContract.serializer.c(reader)
                name == 14 -> f14 = RecordField14.ADAPTER.c(reader)
                name == 15 -> f15 = WithdrawBalance.TYPE.c(reader)
                name == 16 -> f16 = VoteAssetContract.DESCRIPTOR.c(reader)
                name == 17 -> f17 = VoteWitnessContract.TYPE.c(reader)
                name == 18 -> f18 = TriggerSmartContract.DESCRIPTOR.c(reader)
                name == 19 -> f19 = RecordField19.ADAPTER.c(reader)
                name == 20 -> f20 = FreezeBalanceV2Contract.DESCRIPTOR.c(reader)
                name == 21 -> f21 = RecordField21.ADAPTER.c(reader)
                name == 23 -> f23 = WithdrawExpireUnfreezeContract.ADAPTER.c(reader)
                name == 24 -> f24 = RecordField24.ADAPTER.c(reader)
                name == 25 -> f25 = UnDelegateResourceContract.ADAPTER.c(reader)
                else -> reader.k(name)
            }
        }
        // Arguments follow tag order, so tag 5 fills label and tag 25 fills delegate; tags not
        // listed in the loop, such as 22, have no slot and go to reader.k.
        return SessionRecord(f1, f2, f3, f4, f5, f10, f11, f12, f13, f14, f15, f16, f17, f18, f19, f20, f21, f23, f24, f25, reader.e(token))
    }

    /**
     * Tags are written in ascending order; the message fields 10 to 25 are passed to their
     * adapters with no null check here, so any null handling is left to those adapters.
     */
    override fun e(writer: ftc, value: Any?) {
        val value = value as SessionRecord
        if (value.firstLong != 0L) c5g.l.h(writer, 1, value.firstLong)
        if (value.secondLong != 0L) c5g.l.h(writer, 2, value.secondLong)
        if (value.header != null) BlockHeader.SERIALIZER.h(writer, 3, value.header)
        if (value.fourthLong != 0L) c5g.l.h(writer, 4, value.fourthLong)
        // An empty label is never written; a reader restores it as the empty default.
        if (value.label != "") c5g.q.h(writer, 5, value.label)
        TimedMessage.ADAPTER.h(writer, 10, value.timed)
        TransferAssetContract.DESCRIPTOR.h(writer, 11, value.transfer)
        FreezeBalanceContract.DESCRIPTOR.h(writer, 12, value.freeze)
        UnfreezeBalanceContract.serializer.h(writer, 13, value.unfreeze)
        RecordField14.ADAPTER.h(writer, 14, value.field14)
        WithdrawBalance.TYPE.h(writer, 15, value.withdraw)
        VoteAssetContract.DESCRIPTOR.h(writer, 16, value.vote)
        VoteWitnessContract.TYPE.h(writer, 17, value.voteWitness)
        TriggerSmartContract.DESCRIPTOR.h(writer, 18, value.trigger)
        RecordField19.ADAPTER.h(writer, 19, value.field19)
        FreezeBalanceV2Contract.DESCRIPTOR.h(writer, 20, value.freezeV2)
        RecordField21.ADAPTER.h(writer, 21, value.field21)
        WithdrawExpireUnfreezeContract.ADAPTER.h(writer, 23, value.expireUnfreeze)
        RecordField24.ADAPTER.h(writer, 24, value.field24)
        UnDelegateResourceContract.ADAPTER.h(writer, 25, value.delegate)
        // value.a() goes after every tagged field here, while f writes it before them.
        writer.y(value.a())
    }

    /**
     * Mirror of e: value.a() first, then tags from 25 down to 1, with the same zero, null and
     * empty checks, so both writers emit the same set of fields in opposite order.
     */
    override fun f(writer: ech, value: Any?) {
        val value = value as SessionRecord
        writer.z(value.a())
        UnDelegateResourceContract.ADAPTER.i(writer, 25, value.delegate)
        RecordField24.ADAPTER.i(writer, 24, value.field24)
        WithdrawExpireUnfreezeContract.ADAPTER.i(writer, 23, value.expireUnfreeze)
        RecordField21.ADAPTER.i(writer, 21, value.field21)
        FreezeBalanceV2Contract.DESCRIPTOR.i(writer, 20, value.freezeV2)
        RecordField19.ADAPTER.i(writer, 19, value.field19)
        TriggerSmartContract.DESCRIPTOR.i(writer, 18, value.trigger)
        VoteWitnessContract.TYPE.i(writer, 17, value.voteWitness)
        VoteAssetContract.DESCRIPTOR.i(writer, 16, value.vote)
        WithdrawBalance.TYPE.i(writer, 15, value.withdraw)
        RecordField14.ADAPTER.i(writer, 14, value.field14)
        UnfreezeBalanceContract.serializer.i(writer, 13, value.unfreeze)
        FreezeBalanceContract.DESCRIPTOR.i(writer, 12, value.freeze)
        TransferAssetContract.DESCRIPTOR.i(writer, 11, value.transfer)
        TimedMessage.ADAPTER.i(writer, 10, value.timed)
        if (value.label != "") c5g.q.i(writer, 5, value.label)
        if (value.fourthLong != 0L) c5g.l.i(writer, 4, value.fourthLong)
        if (value.header != null) BlockHeader.SERIALIZER.i(writer, 3, value.header)
        if (value.secondLong != 0L) c5g.l.i(writer, 2, value.secondLong)
        if (value.firstLong != 0L) c5g.l.i(writer, 1, value.firstLong)
    }

    /**
     * Must count exactly the fields that e and f emit, so each skip condition here matches theirs
     * field for field; the count starts from h.e().
     */
    override fun j(value: Any?): Int {
        val value = value as SessionRecord
        val h = value.a()
        val label = value.label
        var size = h.e()
        // The current size is passed into w0b.g and its result replaces size, unlike the += used
        // for header and label. Example: firstLong 5 with secondLong, header, fourthLong and label
        // all empty means that, of tags 1 to 5, only tag 1 changes size.
        if (value.firstLong != 0L) size = w0b.g(value.firstLong, c5g.l, 1, size)
        if (value.secondLong != 0L) size = w0b.g(value.secondLong, c5g.l, 2, size)
        if (value.header != null) size += BlockHeader.SERIALIZER.k(3, value.header)
        if (value.fourthLong != 0L) size = w0b.g(value.fourthLong, c5g.l, 4, size)
        if (label != "") size += c5g.q.k(5, label)
        // Tags 10 to 25 always go through their adapters' k, matching the writers, which call
        // those adapters without a check.
        return size +
                TimedMessage.ADAPTER.k(10, value.timed) +
                TransferAssetContract.DESCRIPTOR.k(11, value.transfer) +
                FreezeBalanceContract.DESCRIPTOR.k(12, value.freeze) +
                UnfreezeBalanceContract.serializer.k(13, value.unfreeze) +
                RecordField14.ADAPTER.k(14, value.field14) +
                WithdrawBalance.TYPE.k(15, value.withdraw) +
                VoteAssetContract.DESCRIPTOR.k(16, value.vote) +
                VoteWitnessContract.TYPE.k(17, value.voteWitness) +
                TriggerSmartContract.DESCRIPTOR.k(18, value.trigger) +
                RecordField19.ADAPTER.k(19, value.field19) +
                FreezeBalanceV2Contract.DESCRIPTOR.k(20, value.freezeV2) +
                RecordField21.ADAPTER.k(21, value.field21) +
                WithdrawExpireUnfreezeContract.ADAPTER.k(23, value.expireUnfreeze) +
                RecordField24.ADAPTER.k(24, value.field24) +
                UnDelegateResourceContract.ADAPTER.k(25, value.delegate)
    }
}
