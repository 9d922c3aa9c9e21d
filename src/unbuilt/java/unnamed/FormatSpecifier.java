/*
 * Pairs a FormatConversion with flags and an int index given to FormatParameter, and hands the
 * argument, conversion and flags to an ArgumentVisitor through accept. A static cache holds, for
 * every conversion, ten specifiers with default flags and indices 0 to 9, so shared instances can
 * be looked up rather than built.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class FormatSpecifier extends FormatParameter {
    public static final Map formatCache;
    public final FormatConversion conversion;

    static {
        EnumMap enumMap = new EnumMap(FormatConversion.class);
        for (FormatConversion formatConversion : FormatConversion.values()) {
            FormatSpecifier[] formatSpecifierArr = new FormatSpecifier[10];
            // The array slot equals the index passed to the constructor, so formatCache.get(c)[3]
            // is the default specifier for conversion c with index 3.
            for (int i = 0; i < 10; i++) {
                formatSpecifierArr[i] = new FormatSpecifier(i, formatConversion, FormatFlags.DEFAULT);
            }
            ((AbstractMap) enumMap).put((Object) formatConversion, (Object) formatSpecifierArr);
        }
        // Read-only view, so callers cannot replace the cached arrays in the map, though the
        // arrays' elements remain writable.
        formatCache = Collections.unmodifiableMap(enumMap);
    }

    public FormatSpecifier(int i, FormatConversion formatConversion, FormatFlags options) {
        super(options, i);
        NullChecks.checkNotNull(formatConversion, "format char");
        this.conversion = formatConversion;
        // Default flags stop construction here, so only non-default flags reach the character
        // computation below.
        if (options.isDefault()) {
            return;
        }
        int charCode = formatConversion.charCode;
        if (options.isUpperCase()) {
            // clearing bit 0x20 turns the conversion char into its upper-case form
            charCode &= 65503;
        }
        StringBuilder sb = new StringBuilder("%");
        options.appendTo(sb);
        sb.append((char) charCode);
    }

    @Override // unnamed.FormatParameter
    public final void accept(ArgumentVisitor visitor, Object obj) {
        visitor.visit(obj, this.conversion, (FormatFlags) this.options);
    }
}
