/*
 * One function object serves three roles, switching on kind to return the boolean itself, a
 * snapshot state holding it with structural equality, or a CountryController built from it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Supplies a value built from a boolean, chosen by {@code kind}.
 */
public final class BooleanProvider implements Function0 {
    public final byte kind;
    public final boolean value;

    public BooleanProvider(byte kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return value;
            case 1:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            // Every kind other than 0 or 1 lands here.
            default:
                return new CountryController(value);
        }
    }
}
