/*
 * Converts InputBuilder to and from protobuf bytes through Wire's ProtoReader and two writer
 * types. c walks the tags one at a time, keeping the latest value of each known field in a local,
 * and builds the InputBuilder when the reader reports the end. e writes the ten fields in
 * ascending tag order and appends the unknown-field bytes last; f makes the same writes in exactly
 * the opposite order, unknown bytes first. j sums the per-field sizes plus the unknown bytes, and
 * all four methods must use the same tag-to-adapter pairs.
 */
package unnamed;
import kotlin.reflect.KClass;
import okio.ByteString;
import com.squareup.wire.ProtoReader;

/**
 * Protobuf adapter for InputBuilder on field numbers 2, 3, 5, 7, 9 and 15 to 19. c, e, f and j
 * must agree on every number.
 */
public final class TransactionProtoAdapter extends c5g {
    /**
     * All four arguments go straight to c5g; this adapter holds no fields of its own, so one
     * instance can serve any number of reads and writes.
     */
    public TransactionProtoAdapter(int i, KClass typeInfo, int i2, Object obj) {
        super(i, typeInfo, i2, obj);
    }

    @Override
    public final Object c(ProtoReader protoReader2) {
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields below
        // to close this message.
        long beginMessage = protoReader2.beginMessage();
        // Each field starts as null, and a tag that never appears leaves its field null in the
        // built InputBuilder.
        ByteString byteString3 = null;
        PublicKeyOrHash publicKeyOrHash = null;
        PublicKeyOrHash publicKeyOrHash2 = null;
        ByteString byteString32 = null;
        InputBrc20Inscription inputBrc20Inscription = null;
        StakingTimelockPath stakingTimelockPath = null;
        StakingUnbondingPath stakingUnbondingPath = null;
        StakingSlashingPath stakingSlashingPath = null;
        UnbondingTimelockPath unbondingTimelockPath = null;
        UnbondingSlashingPath unbondingSlashingPath = null;
        // The loop leaves only through the return at tag -1 or through an exception from a call
        // inside it.
        while (true) {
            int nextTag = protoReader2.nextTag();
            // -1 ends the message. Whatever the reader kept from skipped tags becomes the unknown
            // fields.
            if (nextTag == -1) {
                ByteString endMessageAndGetUnknownFields = protoReader2.endMessageAndGetUnknownFields(beginMessage);
                // Constructor arguments follow tag order 2, 3, 5, 7, 9, 15 to 19, with the
                // unknown-field bytes last.
                return new InputBuilder(byteString3, publicKeyOrHash, publicKeyOrHash2, byteString32, inputBrc20Inscription, stakingTimelockPath, stakingUnbondingPath, stakingSlashingPath, unbondingTimelockPath, unbondingSlashingPath, endMessageAndGetUnknownFields);
            }
            switch (nextTag) {
                // If a tag repeats, the later value replaces the earlier one.
                case 2:
                    // Tags 2 and 7 share the c5g.p adapter; tags 3 and 5 share PublicKeyOrHash.
                    byteString3 = (ByteString) c5g.p.c(protoReader2);
                    break;
                case 3:
                    // Tags 3 and 5 decode into two separate fields of the same type; only the tag
                    // number tells which one a value belongs to.
                    publicKeyOrHash = (PublicKeyOrHash) PublicKeyOrHash.DESCRIPTOR.c(protoReader2);
                    break;
                case 5:
                    publicKeyOrHash2 = (PublicKeyOrHash) PublicKeyOrHash.DESCRIPTOR.c(protoReader2);
                    break;
                case 7:
                    byteString32 = (ByteString) c5g.p.c(protoReader2);
                    break;
                case 9:
                    inputBrc20Inscription = (InputBrc20Inscription) InputBrc20Inscription.type.c(protoReader2);
                    break;
                case 15:
                    // Tags 15 to 19 each have their own type and adapter, read with the same c
                    // call as the other fields.
                    stakingTimelockPath = (StakingTimelockPath) StakingTimelockPath.descriptor.c(protoReader2);
                    break;
                case 16:
                    stakingUnbondingPath = (StakingUnbondingPath) StakingUnbondingPath.descriptor.c(protoReader2);
                    break;
                case 17:
                    stakingSlashingPath = (StakingSlashingPath) StakingSlashingPath.descriptor.c(protoReader2);
                    break;
                case 18:
                    unbondingTimelockPath = (UnbondingTimelockPath) UnbondingTimelockPath.TYPE_INFO.c(protoReader2);
                    break;
                case 19:
                    unbondingSlashingPath = (UnbondingSlashingPath) UnbondingSlashingPath.descriptor.c(protoReader2);
                    break;
                default:
                    // Unrecognised tags are skipped rather than failing the read, so newer fields
                    // are tolerated.
                    protoReader2.readUnknownField(nextTag);
                    break;
            }
        }
    }

    @Override
    public final void e(TaggedHolder taggedHolder, Object obj) {
        // The cast means e, f and j throw ClassCastException for anything other than an
        // InputBuilder.
        InputBuilder inputBuilder = (InputBuilder) obj;
        c5g.p.h(taggedHolder, 2, inputBuilder.p2pk);
        PublicKeyOrHash.DESCRIPTOR.h(taggedHolder, 3, inputBuilder.p2pkh);
        PublicKeyOrHash.DESCRIPTOR.h(taggedHolder, 5, inputBuilder.p2wpkh);
        c5g.p.h(taggedHolder, 7, inputBuilder.p2trKeyPath);
        InputBrc20Inscription.type.h(taggedHolder, 9, inputBuilder.brc20Inscribe);
        StakingTimelockPath.descriptor.h(taggedHolder, 15, inputBuilder.babylonStakingTimelockPath);
        StakingUnbondingPath.descriptor.h(taggedHolder, 16, inputBuilder.babylonStakingUnbondingPath);
        StakingSlashingPath.descriptor.h(taggedHolder, 17, inputBuilder.babylonStakingSlashingPath);
        UnbondingTimelockPath.TYPE_INFO.h(taggedHolder, 18, inputBuilder.babylonUnbondingTimelockPath);
        UnbondingSlashingPath.descriptor.h(taggedHolder, 19, inputBuilder.babylonUnbondingSlashingPath);
        // Unknown-field bytes come last here, which is why f, mirroring this order, writes them
        // first.
        taggedHolder.writeMessage(inputBuilder.getUnknownFields());
    }

    /**
     * f mirrors e call for call in reverse, from the unknown bytes down to tag 2; a field added or
     * renumbered in e needs the matching change here at the mirrored position.
     */
    @Override
    public final void f(ech reverseProtoWriter, Object obj) {
        InputBuilder inputBuilder = (InputBuilder) obj;
        reverseProtoWriter.z(inputBuilder.getUnknownFields());
        UnbondingSlashingPath.descriptor.i(reverseProtoWriter, 19, inputBuilder.babylonUnbondingSlashingPath);
        UnbondingTimelockPath.TYPE_INFO.i(reverseProtoWriter, 18, inputBuilder.babylonUnbondingTimelockPath);
        StakingSlashingPath.descriptor.i(reverseProtoWriter, 17, inputBuilder.babylonStakingSlashingPath);
        StakingUnbondingPath.descriptor.i(reverseProtoWriter, 16, inputBuilder.babylonStakingUnbondingPath);
        StakingTimelockPath.descriptor.i(reverseProtoWriter, 15, inputBuilder.babylonStakingTimelockPath);
        InputBrc20Inscription.type.i(reverseProtoWriter, 9, inputBuilder.brc20Inscribe);
        c5g.p.i(reverseProtoWriter, 7, inputBuilder.p2trKeyPath);
        PublicKeyOrHash.DESCRIPTOR.i(reverseProtoWriter, 5, inputBuilder.p2wpkh);
        PublicKeyOrHash.DESCRIPTOR.i(reverseProtoWriter, 3, inputBuilder.p2pkh);
        c5g.p.i(reverseProtoWriter, 2, inputBuilder.p2pk);
    }

    /**
     * The terms are listed from tag 19 down to 2, the same order as f, which makes the two easy to
     * compare line by line.
     */
    @Override
    public final int j(Object obj) {
        InputBuilder inputBuilder = (InputBuilder) obj;
        // The encoded size, one term per field plus the unknown bytes. It must match what e and f
        // write, or length prefixes will be wrong.
        return UnbondingSlashingPath.descriptor.k(19, inputBuilder.babylonUnbondingSlashingPath) + UnbondingTimelockPath.TYPE_INFO.k(18, inputBuilder.babylonUnbondingTimelockPath) + StakingSlashingPath.descriptor.k(17, inputBuilder.babylonStakingSlashingPath) + StakingUnbondingPath.descriptor.k(16, inputBuilder.babylonStakingUnbondingPath) + StakingTimelockPath.descriptor.k(15, inputBuilder.babylonStakingTimelockPath) + InputBrc20Inscription.type.k(9, inputBuilder.brc20Inscribe) + c5g.p.k(7, inputBuilder.p2trKeyPath) + PublicKeyOrHash.DESCRIPTOR.k(5, inputBuilder.p2wpkh) + PublicKeyOrHash.DESCRIPTOR.k(3, inputBuilder.p2pkh) + c5g.p.k(2, inputBuilder.p2pk) + inputBuilder.getUnknownFields().size();
    }
}
