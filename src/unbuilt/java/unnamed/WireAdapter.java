/*
 * Converts Output messages to and from a tagged field stream: c decodes, e and f encode, and j
 * reports the encoded size. c reads tags until it gets -1. It hands each known tag to the adapter
 * for that field's type and passes any other tag to reader.k. It then builds an Output from the
 * collected fields and the unknown fields from reader.e. e writes the thirteen known fields in
 * ascending tag order followed by output.a(), while f writes output.a() first and then the same
 * fields from tag 17 down to 1. j adds one size term per known tag to the size of output.a().
 */
package unnamed;
import okio.ByteString;
import kotlin.reflect.KClass;

/**
 * Reads and writes Output by field tag. Tags 1–9, 12 and 15–17 must stay identical across c, e, f
 * and j, or encoded data will not round-trip.
 */
public final class WireAdapter extends c5g {
    public WireAdapter(int code, KClass type, int mode, Object value) {
        super(code, type, mode, value);
    }

    @Override
    public final Object c(w7g reader) {
        // The getClass() call only makes a null reader throw NullPointerException; its result is
        // discarded.
        reader.getClass();
        // This token must be handed back to reader.e when the message ends, where it yields the
        // unknown fields.
        long token = reader.d();
        // Each field waits in a local, and Output is constructed only in the end-tag branch, so
        // the loop never returns a half-read message.
        RedeemScriptOrHash p2sh = null;
        ByteString p2pk = null;
        PublicKeyOrHash p2pkh = null;
        RedeemScriptOrHash p2wsh = null;
        PublicKeyOrHash p2wpkh = null;
        ByteString p2trKeyPath = null;
        OutputKind p2trScriptPath = null;
        ByteString p2trDangerous = null;
        OutputBrc20Inscription brc20Inscription = null;
        ByteString opReturn = null;
        StakingOutput babylonStaking = null;
        OutputParams babylonUnbonding = null;
        OpReturn babylonStakingOpReturn = null;
        while (true) {
            int tag = reader.h();
            // A tag of -1 ends the message.
            if (tag != -1) {
                // The same adapter as c5g.p, which the encoders use for tags 2, 6, 8 and 12.
                x27 fieldAdapter = c5g.p;
                switch (tag) {
                    case 1:
                        // Each case overwrites its field, so if a tag appears more than once, the
                        // last value wins.
                        p2sh = (RedeemScriptOrHash) RedeemScriptOrHash.TYPE.c(reader);
                        break;
                    case 2:
                        p2pk = (ByteString) fieldAdapter.c(reader);
                        break;
                    case 3:
                        p2pkh = (PublicKeyOrHash) PublicKeyOrHash.DESCRIPTOR.c(reader);
                        break;
                    case 4:
                        // Tags 1 and 4 decode through the same RedeemScriptOrHash.TYPE adapter
                        // into the same type, so only the tag tells p2sh from p2wsh.
                        p2wsh = (RedeemScriptOrHash) RedeemScriptOrHash.TYPE.c(reader);
                        break;
                    case 5:
                        // Likewise, tags 3 and 5 share PublicKeyOrHash.DESCRIPTOR, and only the
                        // tag separates p2pkh from p2wpkh.
                        p2wpkh = (PublicKeyOrHash) PublicKeyOrHash.DESCRIPTOR.c(reader);
                        break;
                    case 6:
                        p2trKeyPath = (ByteString) fieldAdapter.c(reader);
                        break;
                    case 7:
                        p2trScriptPath = (OutputKind) OutputKind.ADAPTER.c(reader);
                        break;
                    case 8:
                        p2trDangerous = (ByteString) fieldAdapter.c(reader);
                        break;
                    case 9:
                        brc20Inscription = (OutputBrc20Inscription) OutputBrc20Inscription.ADAPTER.c(reader);
                        break;
                    case 12:
                        opReturn = (ByteString) fieldAdapter.c(reader);
                        break;
                    case 13:
                    // Tags 13 and 14 have no field here. They go to reader.k together with every
                    // other unlisted tag.
                    case 14:
                    default:
                        // Take a stream of tags 2, 10 and then -1. Tag 2 fills p2pk, tag 10
                        // reaches this default and goes to reader.k, and -1 returns an Output
                        // whose only set known field is p2pk.
                        reader.k(tag);
                        break;
                    case 15:
                        babylonStaking = (StakingOutput) StakingOutput.ADAPTER.c(reader);
                        break;
                    case 16:
                        babylonUnbonding = (OutputParams) OutputParams.ADAPTER.c(reader);
                        break;
                    case 17:
                        babylonStakingOpReturn = (OpReturn) OpReturn.ADAPTER.c(reader);
                        break;
                }
            } else {
                ByteString unknownFields = reader.e(token);
                // Fields whose tag never appeared stay null.
                return new Output(p2sh, p2pk, p2pkh, p2wsh, p2wpkh, p2trKeyPath, p2trScriptPath, p2trDangerous, brc20Inscription, opReturn, babylonStaking, babylonUnbonding, babylonStakingOpReturn, unknownFields);
            }
        }
    }

    @Override
    public final void e(ftc writer, Object value) {
        Output output = (Output) value;
        writer.getClass();
        output.getClass();
        c5g redeemAdapter = RedeemScriptOrHash.TYPE;
        // Same null checks as in c, here for both arguments. Fields go out in ascending tag order,
        // and RedeemScriptOrHash.TYPE and c5g.p are each reused across several tags.
        redeemAdapter.h(writer, 1, output.p2sh);
        ByteString p2pk = output.p2pk;
        c5g bytesAdapter = c5g.p;
        bytesAdapter.h(writer, 2, p2pk);
        PublicKeyOrHash.DESCRIPTOR.h(writer, 3, output.p2pkh);
        redeemAdapter.h(writer, 4, output.p2wsh);
        PublicKeyOrHash.DESCRIPTOR.h(writer, 5, output.p2wpkh);
        bytesAdapter.h(writer, 6, output.p2trKeyPath);
        OutputKind.ADAPTER.h(writer, 7, output.p2trScriptPath);
        bytesAdapter.h(writer, 8, output.p2trDangerous);
        OutputBrc20Inscription.ADAPTER.h(writer, 9, output.brc20Inscription);
        bytesAdapter.h(writer, 12, output.opReturn);
        StakingOutput.ADAPTER.h(writer, 15, output.babylonStaking);
        OutputParams.ADAPTER.h(writer, 16, output.babylonUnbonding);
        OpReturn.ADAPTER.h(writer, 17, output.babylonStakingOpReturn);
        // output.a() is written after every known tag, mirroring f, which writes it first.
        writer.y(output.a());
    }

    @Override
    public final void f(ech writer, Object value) {
        Output output = (Output) value;
        writer.getClass();
        output.getClass();
        // f visits exactly the fields that e writes, but in reverse, with output.a() first and
        // then tags 17 down to 1. A new tag must go in at the mirrored position here and in e.
        writer.z(output.a());
        OpReturn.ADAPTER.i(writer, 17, output.babylonStakingOpReturn);
        OutputParams.ADAPTER.i(writer, 16, output.babylonUnbonding);
        StakingOutput.ADAPTER.i(writer, 15, output.babylonStaking);
        c5g bytesAdapter = c5g.p;
        bytesAdapter.i(writer, 12, output.opReturn);
        OutputBrc20Inscription.ADAPTER.i(writer, 9, output.brc20Inscription);
        bytesAdapter.i(writer, 8, output.p2trDangerous);
        OutputKind.ADAPTER.i(writer, 7, output.p2trScriptPath);
        bytesAdapter.i(writer, 6, output.p2trKeyPath);
        PublicKeyOrHash.DESCRIPTOR.i(writer, 5, output.p2wpkh);
        RedeemScriptOrHash.TYPE.i(writer, 4, output.p2wsh);
        PublicKeyOrHash.DESCRIPTOR.i(writer, 3, output.p2pkh);
        bytesAdapter.i(writer, 2, output.p2pk);
        RedeemScriptOrHash.TYPE.i(writer, 1, output.p2sh);
    }

    @Override
    public final int j(Object value) {
        Output output = (Output) value;
        output.getClass();
        // A tag added to e and f but left out of this sum makes the reported size disagree with
        // the bytes written.
        int e = output.a().e();
        c5g redeemAdapter = RedeemScriptOrHash.TYPE;
        // The terms are summed in no tag order, and since addition ignores order, only which tags
        // are present matters. Here tags 4 and 1 are added to the size of output.a().
        int k = redeemAdapter.k(4, output.p2wsh) + redeemAdapter.k(1, output.p2sh) + e;
        ByteString p2pk = output.p2pk;
        c5g bytesAdapter = c5g.p;
        // With the partial sum k, the total holds thirteen tag terms (1 to 9, 12 and 15 to 17),
        // the same set that c, e and f handle.
        return StakingOutput.ADAPTER.k(15, output.babylonStaking) + OutputBrc20Inscription.ADAPTER.k(9, output.brc20Inscription) + OutputKind.ADAPTER.k(7, output.p2trScriptPath) + PublicKeyOrHash.DESCRIPTOR.k(5, output.p2wpkh) + bytesAdapter.k(12, output.opReturn) + bytesAdapter.k(2, p2pk) + k + bytesAdapter.k(6, output.p2trKeyPath) + bytesAdapter.k(8, output.p2trDangerous) + OutputParams.ADAPTER.k(16, output.babylonUnbonding) + OpReturn.ADAPTER.k(17, output.babylonStakingOpReturn) + PublicKeyOrHash.DESCRIPTOR.k(3, output.p2pkh);
    }
}
