/*
 * Packs several two-argument operations into one BiFunction: kind, fixed at construction, picks
 * how target is cast and which call receives first and second. Kinds 0, 4 and 5 call target's own
 * two-argument invoke and cast its result. Kind 1 XORs a stored chunk with a byte array. Kinds 2
 * and 3 hand target, first and second (as a Throwable) to FutureKt functions.
 */
package unnamed;

import java.util.function.BiFunction;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.future.FutureKt;

public final class BiFunctionAdapter implements BiFunction {
    public final byte kind;
    public final Object target;

    public BiFunctionAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object first, Object second) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return (InFlight) ((InFlightMerger) target).invoke(first, second);
            case 1:
                {
                    MessageChunks messageChunks = (MessageChunks) target;
                    byte[] bytes = (byte[]) first;
                    Integer index = (Integer) second;
                    // second is the Integer used to fetch a chunk from target's chunks, and
                    // MessageChunks.xor combines that chunk with first.
                    return MessageChunks.xor((byte[]) messageChunks.chunks.get(index), bytes);
                }
            case 2:
                return FutureKt.b((CompletionTarget) target, first, (Throwable) second);
            case 3:
                return FutureKt.f((CompletionTarget) target, first, (Throwable) second);
            case 4:
                return (Double) ((DoubleCombiner) target).invoke(first, second);
            case 5:
                return (Job) ((JobFactory) target).invoke(first, second);
            // Any kind outside 0 to 5 behaves like kind 5.
            default:
                return (Job) ((JobFactory) target).invoke(first, second);
        }
    }
}
