/*
 * Pairs a header parameter name with its value and compares both without regard to case. Null name
 * or value is rejected at construction.
 */
package unnamed;

import java.util.Locale;

public final class HeaderValueParam {

    public final String name;

    public final String value;

    public HeaderValueParam(String name, String value) {
        // getClass() throws NullPointerException on null, so neither field can ever be null.
        name.getClass();
        value.getClass();
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof HeaderValueParam)) {
            return false;
        }
        HeaderValueParam param = (HeaderValueParam) other;
        // Both parts compare ignoring case, so ("Charset","UTF-8") equals ("charset","utf-8").
        return kotlin.text.StringsKt.equals(param.name, this.name, true) && kotlin.text.StringsKt.equals(param.value, this.value, true);
    }

    @Override
    public final int hashCode() {
        Locale locale = Locale.ROOT;
        String lowerCase = this.name.toLowerCase(locale);
        lowerCase.getClass();
        int iHashCode = lowerCase.hashCode();
        String lowerCase2 = this.value.toLowerCase(locale);
        lowerCase2.getClass();
        // The result is value hash plus 32 times the name hash, using Locale.ROOT lower case so
        // the JVM locale has no effect; e.g. name hash 1 and value hash 2 give 2 + 31 + 1 = 34.
        return lowerCase2.hashCode() + iHashCode * 31 + iHashCode;
    }

    @Override
    public final String toString() {
        return HashUtil.appendTail(new StringBuilder("HeaderValueParam(name=").append(this.name).append(", value="), this.value, ", escapeValue=false)");
    }
}
