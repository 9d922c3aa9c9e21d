/*
 * Wraps one int, narrowed to a char, as a Bouncy Castle cipher parameter; three shared instances
 * exist.
 */
package unnamed;
import org.bouncycastle.crypto.CipherParameters;

public final class CharCodeKey implements CipherParameters {

	public final char value;

	public CharCodeKey(int i) {
		// The cast keeps only the low 16 bits; each constant fits.
		this.value = (char) i;
		new CodeValidator(i);
	}

	public static final CharCodeKey FIRST_CONSTANT = new CharCodeKey(12323);
	public static final CharCodeKey SECOND_CONSTANT = new CharCodeKey(24659);
	public static final CharCodeKey THIRD_CONSTANT = new CharCodeKey(40973);
}
