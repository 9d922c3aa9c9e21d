/*
 * Builds a lookup table with one slot per SendingStatus constant, storing 1 to 5 in positions 3,
 * 4, 0, 1 and 2 for use by switch statements. Each store sits in its own try block, so a missing
 * enum field leaves only that slot at 0.
 */
package unnamed;

public abstract class SendingStatusOrdinals {
	public static final int[] $SwitchMap$unnamed$SendingStatus;

	static {
		int[] ordinals = new int[SendingStatus.values().length];
		try {
			SendingStatus status = SendingStatus.SENDING;
			ordinals[3] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			SendingStatus status = SendingStatus.SENDING;
			ordinals[4] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			SendingStatus status = SendingStatus.SENDING;
			ordinals[0] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			SendingStatus status = SendingStatus.SENDING;
			ordinals[1] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			SendingStatus status = SendingStatus.SENDING;
			ordinals[2] = 5;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$SendingStatus = ordinals;
	}
}
