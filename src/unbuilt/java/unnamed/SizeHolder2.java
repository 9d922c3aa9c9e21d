/*
 * Keeps a packed size in snapshot state that is created lazily, plus a separate known-size flag
 * that starts false. The first getSize call builds the state from initializer. It falls back to
 * SizeValue.DEFAULT when initializer is null or returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SizeHolder2 implements orm {
    public final MutableState sizeKnownState;
	public MutableState sizeState;
    public Function0 initializer;

    {
        sizeKnownState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final boolean isSizeKnown() {
        return (Boolean) ((MutableState) sizeKnownState).getValue();
    }

	public final long getSize() {
		MutableState mutableState = this.sizeState;
		if (mutableState == null) {
			Function0 initializer = this.initializer;
			SizeValue constraints;
            // The assignment inside the condition runs only when initializer is non-null.
            if (initializer == null ||
                    (constraints = (SizeValue) initializer.invoke()) == null) {
				constraints = SizeValue.DEFAULT;
			}
			mutableState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(constraints, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
			this.sizeState = mutableState;
			// Dropping initializer means it runs at most once; later calls read the stored state.
			this.initializer = null;
		}
		// Reading through the state lets snapshot observers see later size changes.
		return ((SizeValue) ((MutableState) mutableState).getValue()).packedValue;
	}

}
