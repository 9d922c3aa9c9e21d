/*
 * Defines one shared text style: a copy of the default style with selected fields overridden.
 */
package unnamed;

public abstract class TypographyDefaults2 {

    public static final TextStyleSpec DEFAULT_STYLE = TextStyleSpec.copy$default(TextStyleSpec.DEFAULT, 0L, 0L, null, null, 0L, 0L, Singletons2.INSTANCE, new TextIndentStyle(0, TextUnitDefaults.DEFAULT_UNIT, 0), 0, 15204351);
}
