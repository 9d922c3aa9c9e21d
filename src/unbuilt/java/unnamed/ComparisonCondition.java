/*
 * Wraps a SliderRange and a kind byte as a no-argument function returning a Boolean: kind 0 asks
 * whether current is below max, and any other kind asks whether current is above zero.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComparisonCondition implements Function0 {
	public final byte kind;
	public final SliderRange range;

	public ComparisonCondition(SliderRange sliderRange, byte b) {
		this.kind = b;
		this.range = sliderRange;
	}

   @Override
   public final Object invoke() {
		byte switchingId = this.kind;
		boolean result = false;
		SliderRange sliderRange = this.range;
		switch (switchingId) {
			// Example: current 5 and max 5 give false here, while kind 1 gives true.
			case 0:
				result = sliderRange.current.floatValue() < sliderRange.max.floatValue();
				break;
			default:
				result = sliderRange.current.floatValue() > 0.0F;
				break;
		}
      return result;
   }
}
