/*
 * BinaryOperator that combines two ListBytesPair values through the static
 * ChunkAssembler.xorBlocks. The held ChunkAssembler is only null-checked, through getClass, before
 * the call.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class MergeOperator implements BinaryOperator {
    public final ChunkAssembler merger;

    public MergeOperator(ChunkAssembler peerConnection) {
        this.merger = peerConnection;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ListBytesPair first = (ListBytesPair) obj;
        ListBytesPair second = (ListBytesPair) obj2;
        this.merger.getClass();
        return ChunkAssembler.xorBlocks(first, second);
    }
}
