/*
 * Font variation setting for the fixed 'ital' axis that carries one float value. Because the axis
 * name never varies, equals and hashCode depend only on that value.
 */
package unnamed;

public final class ItalicFontVariation implements FontVariationSetting {

    public final float value;

    public ItalicFontVariation(float value) {
        this.value = value;
    }

    @Override
    public float getValue() {
        return this.value;
    }

    @Override
    public String getAxisName() {
        return "ital";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItalicFontVariation)) return false;

        ItalicFontVariation otherSetting = (ItalicFontVariation) other;
        return this.value == otherSetting.value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value) + 100522026;
    }

    @Override
    public String toString() {
        // Joins the fixed prefix, the value and a closing parenthesis through
        // ComposeErrors.concat.
        return ComposeErrors.concat("FontVariation.Setting(axisName='ital', value=", this.value, ")");
    }
}
