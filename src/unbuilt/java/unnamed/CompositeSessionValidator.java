/*
 * Runs the held validators in list order and returns the first result whose code is nonzero,
 * skipping the rest. When every validator returns code 0, or the list is empty, it returns a new
 * ValidationResult built from (byte) 3 and 0.
 */
package unnamed;

import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;

public final class CompositeSessionValidator implements SessionValidator {
    public final ArrayList validators;

    public CompositeSessionValidator(ArrayList arrayList) {
        this.validators = arrayList;
    }

    @Override
    public final ValidationResult validate(SessionConfiguration sessionConfiguration) {
        // Elements are cast when reached; a non-SessionValidator element throws
        // ClassCastException.
        for (SessionValidator sessionValidator : (ArrayList<SessionValidator>) this.validators) {
            ValidationResult result = sessionValidator.validate(sessionConfiguration);
            if (result.code != 0) {
                return result;
            }
        }
        return new ValidationResult((byte) 3, 0);
    }
}
