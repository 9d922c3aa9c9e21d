package unnamed;

/**
 * Immutable set of eleven background colours, each stored as a long colour value. Equality goes
 * through Color2.valuesEqual, and formatting goes through ColorStrings.format.
 */
public final class BackgroundColorScheme {

    public final long page;
    public final long pageAlternate;
    public final long transparent;
    public final long content;
    public final long contentAlternate;
    public final long contentTint;
    public final long contentAttention;
    public final long highlighted;
    public final long overlayStrong;
    public final long overlayLight;
    public final long overlayExtraLight;

    public BackgroundColorScheme(long page, long pageAlternate, long transparent, long content, long contentAlternate,
                                 long contentTint, long contentAttention, long highlighted,
                                 long overlayStrong, long overlayLight, long overlayExtraLight) {
        this.page = page;
        this.pageAlternate = pageAlternate;
        this.transparent = transparent;
        this.content = content;
        this.contentAlternate = contentAlternate;
        this.contentTint = contentTint;
        this.contentAttention = contentAttention;
        this.highlighted = highlighted;
        this.overlayStrong = overlayStrong;
        this.overlayLight = overlayLight;
        this.overlayExtraLight = overlayExtraLight;
    }

    /**
     * Compares all eleven fields in declaration order. If you add a field, also add it to hashCode
     * and toString so the three stay in step.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BackgroundColorScheme)) return false;

        BackgroundColorScheme otherScheme = (BackgroundColorScheme) other;
        if (!Color2.valuesEqual(this.page, otherScheme.page)) return false;
        if (!Color2.valuesEqual(this.pageAlternate, otherScheme.pageAlternate)) return false;
        if (!Color2.valuesEqual(this.transparent, otherScheme.transparent)) return false;
        if (!Color2.valuesEqual(this.content, otherScheme.content)) return false;
        if (!Color2.valuesEqual(this.contentAlternate, otherScheme.contentAlternate)) return false;
        if (!Color2.valuesEqual(this.contentTint, otherScheme.contentTint)) return false;
        if (!Color2.valuesEqual(this.contentAttention, otherScheme.contentAttention)) return false;
        if (!Color2.valuesEqual(this.highlighted, otherScheme.highlighted)) return false;
        if (!Color2.valuesEqual(this.overlayStrong, otherScheme.overlayStrong)) return false;
        if (!Color2.valuesEqual(this.overlayLight, otherScheme.overlayLight)) return false;
        if (!Color2.valuesEqual(this.overlayExtraLight, otherScheme.overlayExtraLight)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The first field seeds the hash and the last is added after every step. Long.hashCode
        // folds the two 32-bit halves together, so 0x0000000100000002L gives 3, and 3 times 31 is
        // 93 before the first step.
        int hash = Long.hashCode(this.page) * 31;
        hash = ComposeErrors.hashStep(hash, 31, this.pageAlternate);
        hash = ComposeErrors.hashStep(hash, 31, this.transparent);
        hash = ComposeErrors.hashStep(hash, 31, this.content);
        hash = ComposeErrors.hashStep(hash, 31, this.contentAlternate);
        hash = ComposeErrors.hashStep(hash, 31, this.contentTint);
        hash = ComposeErrors.hashStep(hash, 31, this.contentAttention);
        hash = ComposeErrors.hashStep(hash, 31, this.highlighted);
        hash = ComposeErrors.hashStep(hash, 31, this.overlayStrong);
        hash = ComposeErrors.hashStep(hash, 31, this.overlayLight);
        // The last field is added rather than passed through hashStep. Keep it last if you reorder
        // fields.
        return Long.hashCode(this.overlayExtraLight) + hash;
    }

    /**
     * Each label string ends with the name of the next field. For example, ", content=" follows
     * transparentText. Field order and label order must therefore stay aligned.
     */
    @Override
    public String toString() {
        String pageText = ColorStrings.format(this.page);
        String pageAlternateText = ColorStrings.format(this.pageAlternate);
        String transparentText = ColorStrings.format(this.transparent);
        String contentText = ColorStrings.format(this.content);
        String contentAlternateText = ColorStrings.format(this.contentAlternate);
        String contentTintText = ColorStrings.format(this.contentTint);
        String contentAttentionText = ColorStrings.format(this.contentAttention);
        String highlightedText = ColorStrings.format(this.highlighted);
        String overlayStrongText = ColorStrings.format(this.overlayStrong);
        String overlayLightText = ColorStrings.format(this.overlayLight);
        String overlayExtraLightText = ColorStrings.format(this.overlayExtraLight);
        StringBuilder builder = StringConcat.startBuilder(
                "BackgroundColorScheme(page=",
                pageText, ", pageAlternate=",
                pageAlternateText, ", transparent="
        );
        // Each call appends one value followed by the label for the field after it.
        BuilderAppends.appendAll(builder, transparentText, ", content=", contentText, ", contentAlternate=");
        BuilderAppends.appendAll(builder, contentAlternateText, ", contentTint=", contentTintText, ", contentAttention=");
        BuilderAppends.appendAll(builder, contentAttentionText, ", highlighted=", highlightedText, ", overlayStrong=");
        BuilderAppends.appendAll(builder, overlayStrongText, ", overlayLight=", overlayLightText, ", overlayExtraLight=");
        return BuilderEnds.finish(builder, overlayExtraLightText, ")");
    }
}
