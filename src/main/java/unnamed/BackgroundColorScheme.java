/*
 * Holds eleven background colours as a value object whose fields are all set once in the
 * constructor and never change. equals compares the fields pairwise through Color2.valuesEqual.
 * hashCode folds them in declaration order, and toString renders each one through Color2.describe
 * into one labelled line.
 */
package unnamed;

/**
 * Immutable set of eleven background colours, each stored as a long colour value. Equality goes
 * through Color2.valuesEqual, and formatting goes through Color2.describe.
 */
public final class BackgroundColorScheme {

    /**
     * Each colour is a primitive long, so the fields have no equals or toString of their own and
     * the methods below go through Color2 helpers instead.
     */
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

    /**
     * Arguments map one-to-one to fields in the same order, and no value is checked or changed, so
     * any long is accepted.
     */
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

    @Override
    public boolean equals(Object other) {
        // The same reference returns true before any per-field comparison runs.
        if (this == other) return true;
        // instanceof also rejects null, and because the class is final no subclass instance can
        // pass this check.
        if (!(other instanceof BackgroundColorScheme)) return false;

        BackgroundColorScheme otherScheme = (BackgroundColorScheme) other;
        // Comparison stops at the first pair that differs, so field order changes only the cost,
        // not the result.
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
        // The hash starts from page times 31 and folds each later field through
        // ComposeErrors.hashStep with the same multiplier, so field order matters; a field added
        // to equals must be added here too.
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
        // The last field is added without a further multiply: the result is
        // hashCode(overlayExtraLight) plus the running hash.
        return Long.hashCode(this.overlayExtraLight) + hash;
    }

    @Override
    public String toString() {
        String pageText = Color2.describe(this.page);
        String pageAlternateText = Color2.describe(this.pageAlternate);
        String transparentText = Color2.describe(this.transparent);
        String contentText = Color2.describe(this.content);
        String contentAlternateText = Color2.describe(this.contentAlternate);
        String contentTintText = Color2.describe(this.contentTint);
        String contentAttentionText = Color2.describe(this.contentAttention);
        String highlightedText = Color2.describe(this.highlighted);
        String overlayStrongText = Color2.describe(this.overlayStrong);
        String overlayLightText = Color2.describe(this.overlayLight);
        String overlayExtraLightText = Color2.describe(this.overlayExtraLight);
        // The builder is seeded with the class name and the first two labelled fields; each
        // appendAll call below adds one value followed by the label of the next field, so labels
        // and values alternate.
        StringBuilder builder = StringConcat.startBuilder(
                "BackgroundColorScheme(page=",
                pageText, ", pageAlternate=",
                pageAlternateText, ", transparent="
        );
        StringBuilders.appendAll(builder, transparentText, ", content=", contentText, ", contentAlternate=");
        StringBuilders.appendAll(builder, contentAlternateText, ", contentTint=", contentTintText, ", contentAttention=");
        StringBuilders.appendAll(builder, contentAttentionText, ", highlighted=", highlightedText, ", overlayStrong=");
        StringBuilders.appendAll(builder, overlayStrongText, ", overlayLight=", overlayLightText, ", overlayExtraLight=");
        // Appends the last value and the closing parenthesis, giving text of the form
        // BackgroundColorScheme(page=..., ..., overlayExtraLight=...).
        return StringConcat.finish(builder, overlayExtraLightText, ")");
    }
}
