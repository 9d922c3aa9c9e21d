/*
 * ResultProvider whose create ignores both arguments and always returns null.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public final class NullResultProvider implements ResultProvider {
    @Override
    public final ProvidedValue create(RequestKey requestKey, Response2 response2) {
        return null;
    }
}
