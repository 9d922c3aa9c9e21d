/*
 * Describes a run of decimal digits with a minimum and an optional maximum length: create checks
 * the run's length, parses it to an int, optionally negates it, and passes the number with the
 * target value to a ValueSource, wrapping a non-null result in Config2.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class LengthRangeSpec extends ResultFactory {
    public final Integer minLength;
    public final Integer maxLength;
    public final ValueSource valueSource;
    public final boolean allowNegative;

    public LengthRangeSpec(Integer minLength, Integer maxLength, ValueSource valueSource, String field, boolean allowNegative) {
        // Only an exact length (min equal to max) reaches the superclass; a range passes null
        // there. minLength must not be null.
        super(minLength.equals(maxLength) ? minLength : null, field);
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.valueSource = valueSource;
        this.allowNegative = allowNegative;
        if (!minLength.equals(maxLength)) {
            return;
        }
        // An exact length is checked against an IntRange of 1 to 9; when that check fails,
        // ErrorHelper.fail reports the field and length.
        if (new IntRange(1, 9, 1).a(minLength)) {
            return;
        }
        ErrorHelper.fail("Invalid length for field ", field, ": ", minLength);
        throw null;
    }

    @Override // unnamed.ResultFactory
    public final ValidationOutcome create(int startIndex, int endIndex, Object value, String text) {
        int signed;
        Integer max = this.maxLength;
        if (max != null && endIndex - startIndex > max.intValue()) {
            return new ValidationResult((byte) 9, max.intValue());
        }
        if (endIndex - startIndex < this.minLength.intValue()) {
            return new ValidationResult((byte) 8, this.minLength.intValue());
        }
        int parsed = 0;
        Integer number;
        while (true) {
            if (startIndex >= endIndex) {
                number = parsed;
                break;
            }
            // No digit check is made here: each char adds its offset from '0', so "042" steps
            // through 0, 4 and 42.
            parsed = (parsed * 10) + (text.charAt(startIndex) - '0');
            // a negative value means the digits overflowed an int
            if (parsed < 0) {
                number = null;
                break;
            }
            startIndex++;
        }
        if (number == null) {
            return TagValue.tagFive;
        }
        int intValue = number.intValue();
        if (this.allowNegative) {
            // With allowNegative set the value is always negated, so 42 becomes -42.
            signed = -intValue;
        } else {
            signed = intValue;
        }
        Object assigned = this.valueSource.apply(value, Integer.valueOf(signed));
        if (assigned == null) {
            return null;
        }
        return new Config2(assigned);
    }
}
