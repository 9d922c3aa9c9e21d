/*
 * Holds the five packed long colors of a context menu, for background, text and icon plus their
 * disabled forms, and gives them value semantics. Equality compares each pair of colors, hashing
 * folds the same five longs, and toString prints each through Color2.toStringImpl.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    /**
     * The parameters run background, text, icon, disabled text, disabled icon, which is not the
     * order of the fields above. Two longs passed in the wrong slots still compile.
     */
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ContextMenuColors) {
            ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
            int stability = Color2.$stable;
            // A single mismatched color makes the result false. A null or foreign argument fails
            // the instanceof test and also gives false.
            if (!PackedLongs.equalsImpl(this.backgroundColor, contextMenuColors.backgroundColor) || !PackedLongs.equalsImpl(this.textColor, contextMenuColors.textColor) || !PackedLongs.equalsImpl(this.iconColor, contextMenuColors.iconColor) || !PackedLongs.equalsImpl(this.disabledTextColor, contextMenuColors.disabledTextColor) || !PackedLongs.equalsImpl(this.disabledIconColor, contextMenuColors.disabledIconColor)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = Color2.$stable;
        PackedLongsCompanion companion = PackedLongs.COMPANION;
        // Starts from the background hash times 31, folds in text, icon and disabled text in that
        // order through ComposeErrors.hashLong, then adds the disabled icon's Long.hashCode last.
        return Long.hashCode(this.disabledIconColor) + ComposeErrors.hashLong(ComposeErrors.hashLong(ComposeErrors.hashLong(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    @Override
    public final String toString() {
        String backgroundColorText = Color2.toStringImpl(this.backgroundColor);
        String textColorText = Color2.toStringImpl(this.textColor);
        String iconColorText = Color2.toStringImpl(this.iconColor);
        String disabledTextColorText = Color2.toStringImpl(this.disabledTextColor);
        String disabledIconColorText = Color2.toStringImpl(this.disabledIconColor);
        // The fields appear in constructor order, giving ContextMenuColors(backgroundColor=…,
        // textColor=…, iconColor=…, disabledTextColor=…, disabledIconColor=…).
        StringBuilder s = StringConcat.builderOf("ContextMenuColors(backgroundColor=", backgroundColorText, ", textColor=", textColorText, ", iconColor=");
        Helpers.appendAll(s, iconColorText, ", disabledTextColor=", disabledTextColorText, ", disabledIconColor=");
        return StringBuilderUtils.appendTwoStrings(s, disabledIconColorText, ")");
    }
}
