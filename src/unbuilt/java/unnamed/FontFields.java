/*
 * Shared key set for the JSON names fFamily, fName, fStyle and ascent.
 */
package unnamed;

public abstract class FontFields {
    public static final MultiTypeHolder2 fontKeys = MultiTypeHolder2.ofJsonStrings("fFamily", "fName", "fStyle", "ascent");
}
