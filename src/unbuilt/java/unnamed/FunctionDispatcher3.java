/*
 * Packs several unrelated Function adapters into one class: the kind picks a branch, and payload
 * is the captured object that branch applies the argument to. Most branches forward to a stored
 * lambda and cast its result. Branch 1 rebuilds a report event with new execution detail, branch 3
 * combines two byte chunks, branch 6 wraps a profile, and branch 7 passes payload and argument as
 * classes to Structure.a.
 */
package unnamed;

import com.sun.jna.Structure;

import java.util.List;
import java.util.function.Function;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

public final class FunctionDispatcher3 implements Function {
    /**
     * Values 8 and above all run the same ByteSpec2 branch.
     */
    public final byte kind;
    public final Object payload;

    public FunctionDispatcher3(Object payload, byte b) {
        this.kind = b;
        this.payload = payload;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        byte b = this.kind;
        Object obj2 = this.payload;
        switch (b) {
            case 0:
                return ((LambdaDispatcher3) obj2).invoke(obj);
            case 1:
                // The payload is the event to copy and the argument is the new execution detail.
                ReportEvent event = (ReportEvent) obj2;
                ExecutionDetail detail = (ExecutionDetail) obj;
                ReportEventBuilder eventBuilder = event.toBuilder();
                ReportApp app = event.app;
                ReportAppBuilder appBuilder = app.toBuilder();
                // Every other execution field is carried over, so only the detail changes.
                ReportExecution execution = (ReportExecution) ((ReportAppImpl) app).execution;
                List entries = execution.entries;
                ExecutionCause cause = execution.cause;
                ExecutionExit exit = execution.exit;
                ExecutionMarker marker = execution.marker;
                List binaries = execution.binaries;
                ReportEvent result;
                // binaries is required: when it is null the error is reported and null is returned
                // instead of an event.
                if (binaries == null) {
                    StringBuilder sb = new StringBuilder();
                    if (binaries == null) {
                        sb.append(" binaries");
                    }
                    Logger3.reportError(StringHelpers.joinWith("Missing required properties:", sb));
                    result = null;
                } else {
                    // Builds from the inside out, execution, then app, then event, because each
                    // builder embeds the level below it.
                    appBuilder.execution = new ReportExecution(entries, cause, exit, detail, marker, binaries);
                    eventBuilder.app = appBuilder.build();
                    result = eventBuilder.build();
                }
                return result;
            case 2:
                return (Job) ((TaggedLambda) obj2).invoke(obj);
            case 3:
                ListBytesPair listBytesPair = (ListBytesPair) obj2;
                // The argument goes first and the payload second.
                return ChunkAssembler.xorBlocks((ListBytesPair) obj, listBytesPair);
            case 4:
                return (PendingBatch) ((KoinModuleInitializer) obj2).invoke(obj);
            case 5:
                return (Deferred) ((DeferredFactory) obj2).invoke(obj);
            case 6:
                ProfileBoundaryInterface profile = (ProfileBoundaryInterface) obj2;
                return new ProfileAdapter(profile);
            case 7:
                return Structure.a((Class) obj2, (Class) obj);
            case 8:
                return (Mutex) ((ByteSpec2) obj2).invoke(obj);
            default:
                return (Mutex) ((ByteSpec2) obj2).invoke(obj);
        }
    }

    /**
     * Fixes the kind at 3 and keeps only the pair; the assembler argument is not stored.
     */
    public FunctionDispatcher3(ChunkAssembler chunkAssembler, ListBytesPair listBytesPair) {
        this.kind = (byte) 3;
        this.payload = listBytesPair;
    }
}
