/*
 * Updates a progress range from one of two inputs chosen by kind: an animation frame's float
 * value, or a packed offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ScrollOffsetHandler implements Function1 {

	public final byte kind;
	public final ProgressRange range;

	public ScrollOffsetHandler(ProgressRange progressRange, byte b) {
		this.kind = b;
		this.range = progressRange;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				// The frame value goes through setClamped rather than being stored raw.
				this.range.setClamped(((Number) ((MutableState) ((AnimationFrame) obj).valueState).getValue()).floatValue());
				return Unit.INSTANCE;
			default:
				// uses the low 32 bits of the packed offset
				long j = ((PackedOffset) obj).packedValue;
				// Example: a low half of 30 with current value 100 sets maxValue to 70.
				this.range.maxValue = -(((int) (j & 4294967295L)) - this.range.currentValue.getIntValue());
				return Unit.INSTANCE;
		}
	}
}
