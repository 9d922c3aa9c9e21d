/*
 * Converts SigningOutput between its fields and protobuf-style tagged data: c reads it, e and f
 * write it, and j sizes it. Fields are numbered 1, 2, 4 to 9 and 15 to 17. Scalar and text fields
 * at their default (OK, empty, 0) are neither written nor counted, and psbt is skipped when null.
 * e and f emit the same fields in opposite orders, and j follows the same skip rules, so a field
 * added to one must be added to all four with the same number and adapter.
 */
package unnamed
import okio.ByteString
import kotlin.reflect.KClass

import kotlin.jvm.internal.Intrinsics

class ScriptAdapter(encoding: Int, type: KClass<*>, syntax: Int, identity: Any?) :
    c5g(encoding, type, syntax, identity) {
    public override fun c(r: w7g): Any {
        // Each local starts at the value a missing field decodes to, so a field absent from the
        // input keeps that default in the result.
        var errorCode: PlanStatus = PlanStatus.OK
        var errorMessage: String = ""
        var encoded: ByteString = ByteString.EMPTY
        var txid: ByteString = ByteString.EMPTY
        var vsize: Long = 0L
        var weight: Long = 0L
        var fee: Long = 0L
        var psbt: Psbt? = null
        var bitcoin: Transaction3? = null
        var zcash: Transaction4? = null
        var decred: TransactionMessage2? = null
        val token: Long = r.d()
        while (true) {
            val tag = r.h()
            if (tag == -1) {
                break
            }
            // Numbers with no branch here, such as 3 or 10 to 14, go to the else branch and are
            // not stored in any named field.
            when (tag) {
                1 -> try {
                    errorCode = PlanStatus.ADAPTER.c(r) as PlanStatus
                } catch (e: b5g) {
                    r.a(tag, 1, e.c.toLong())
                }
                2 -> errorMessage = c5g.q.c(r) as String
                4 -> encoded = c5g.p.c(r) as ByteString
                5 -> txid = c5g.p.c(r) as ByteString
                6 -> vsize = r.m()
                7 -> weight = r.m()
                8 -> fee = r.m()
                9 -> psbt = Psbt.ADAPTER.c(r) as Psbt
                15 -> bitcoin = Transaction3.ADAPTER.c(r) as Transaction3
                16 -> zcash = Transaction4.ADAPTER.c(r) as Transaction4
                17 -> decred = TransactionMessage2.ADAPTER.c(r) as TransactionMessage2
                else -> r.k(tag)
            }
        }
        // The value taken before the loop is passed back here to get the bytes given as the last
        // constructor argument.
        val unknown: ByteString = r.e(token)
        return SigningOutput(errorCode, errorMessage, encoded, txid, vsize, weight, fee, psbt, bitcoin, zcash, decred, unknown)
    }

    public override fun e(w: ftc, value: Any) {
        val out = value as SigningOutput
        val errorCode: PlanStatus = out.errorCode
        val txid = out.txid
        val encoded = out.encoded
        val errorMessage = out.errorMessage
        if (errorCode != PlanStatus.OK) {
            PlanStatus.ADAPTER.h(w, 1, errorCode)
        }
        if (!Intrinsics.areEqual(errorMessage, "")) {
            c5g.q.h(w, 2, errorMessage)
        }
        val empty = ByteString.EMPTY
        if (!Intrinsics.areEqual(encoded, empty)) {
            c5g.p.h(w, 4, encoded)
        }
        if (!Intrinsics.areEqual(txid, empty)) {
            c5g.p.h(w, 5, txid)
        }
        val vSize = out.vsize
        if (vSize != 0L) {
            c5g.m.h(w, 6, vSize)
        }
        val order = out.weight
        if (order != 0L) {
            c5g.m.h(w, 7, order)
        }
        val fee = out.fee
        if (fee != 0L) {
            // fee goes through c5g.l, while vsize and weight use c5g.m. Keep these pairings the
            // same in f and j.
            c5g.l.h(w, 8, fee)
        }
        val p = out.psbt
        if (p != null) {
            Psbt.ADAPTER.h(w, 9, p)
        }
        // These three fields are passed on even when null, unlike psbt, which is checked first.
        Transaction3.ADAPTER.h(w, 15, out.bitcoin)
        Transaction4.ADAPTER.h(w, 16, out.zcash)
        TransactionMessage2.ADAPTER.h(w, 17, out.decred)
        w.y(out.a())
    }

    public override fun f(w: ech, value: Any) {
        val out = value as SigningOutput
        // Writes in the exact reverse of e: the unknown-field bytes come first, then fields 17
        // down to 1. Keep this order mirrored whenever fields change.
        w.z(out.a())
        TransactionMessage2.ADAPTER.i(w, 17, out.decred)
        Transaction4.ADAPTER.i(w, 16, out.zcash)
        Transaction3.ADAPTER.i(w, 15, out.bitcoin)
        val p = out.psbt
        if (p != null) {
            Psbt.ADAPTER.i(w, 9, p)
        }
        val order = out.fee
        if (order != 0L) {
            c5g.l.i(w, 8, order)
        }
        val weight = out.weight
        if (weight != 0L) {
            c5g.m.i(w, 7, weight)
        }
        val vSize = out.vsize
        if (vSize != 0L) {
            c5g.m.i(w, 6, vSize)
        }
        val txid = out.txid
        val empty = ByteString.EMPTY
        if (!Intrinsics.areEqual(txid, empty)) {
            c5g.p.i(w, 5, txid)
        }
        val encoded = out.encoded
        if (!Intrinsics.areEqual(encoded, empty)) {
            c5g.p.i(w, 4, encoded)
        }
        val errorMessage = out.errorMessage
        if (!Intrinsics.areEqual(errorMessage, "")) {
            c5g.q.i(w, 2, errorMessage)
        }
        val errorCode = out.errorCode
        if (errorCode != PlanStatus.OK) {
            PlanStatus.ADAPTER.i(w, 1, errorCode)
        }
    }

    public override fun j(value: Any): Int {
        val out = value as SigningOutput
        val size = out.a().e()
        val errorCode: PlanStatus = out.errorCode
        // Worked case: with every field at its default, result stays at the unknown-field size,
        // and only the three transaction terms on the final line are added.
        var result: Int = size
        if (errorCode != PlanStatus.OK) {
            result = size + PlanStatus.ADAPTER.k(1, errorCode)
        }
        val errorMessage = out.errorMessage
        if (!Intrinsics.areEqual(errorMessage, "")) {
            result += c5g.q.k(2, errorMessage)
        }
        val encoded = out.encoded
        val empty = ByteString.EMPTY
        if (!Intrinsics.areEqual(encoded, empty)) {
            result += c5g.p.k(4, encoded)
        }
        val txid = out.txid
        if (!Intrinsics.areEqual(txid, empty)) {
            result += c5g.p.k(5, txid)
        }
        val vSize = out.vsize
        if (vSize != 0L) {
            result += c5g.m.k(6, vSize)
        }
        val order = out.weight
        if (order != 0L) {
            result += c5g.m.k(7, order)
        }
        val fee = out.fee
        if (fee != 0L) {
            result = MessageHelpers.addEncodedSize(fee, c5g.l, 8, result)
        }
        val p = out.psbt
        if (p != null) {
            result += Psbt.ADAPTER.k(9, p)
        }
        return result + Transaction3.ADAPTER.k(15, out.bitcoin) + Transaction4.ADAPTER.k(16, out.zcash) + TransactionMessage2.ADAPTER.k(17, out.decred)
    }
}
