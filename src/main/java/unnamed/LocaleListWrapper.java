/*
 * Wraps an Android LocaleList so that equality, hashing and text form all come from the wrapped
 * list, and two wrappers over equal lists compare and hash alike.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListWrapper {

    public final LocaleList locales;

    public LocaleListWrapper(LocaleList localeList) {
        this.locales = localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        return this.locales.equals(((LocaleListWrapper) obj).locales);

    }

    @Override
    public final int hashCode() {
        return this.locales.hashCode();
    }

    @Override
    public final String toString() {
        return this.locales.toString();
    }
}
