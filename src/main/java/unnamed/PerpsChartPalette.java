/*
 * Immutable set of eight chart colours, each held as a packed long, with value-based equality,
 * hashing and printing. Every operation walks the fields in the same declared order, from page to
 * separator.
 */
package unnamed;

public final class PerpsChartPalette {
	/**
	 * The longs are never unpacked here; they are only compared by Color2.valuesEqual and rendered
	 * by Color2.describe.
	 */
	public final long page;
	public final long green;
	public final long red;
	public final long blue;
	public final long purple;
	public final long orange;
	public final long textSecondary;
	public final long separator;

	public PerpsChartPalette(long page, long green, long red, long blue, long purple, long orange, long textSecondary, long separator) {
		this.page = page;
		this.green = green;
		this.red = red;
		this.blue = blue;
		this.purple = purple;
		this.orange = orange;
		this.textSecondary = textSecondary;
		this.separator = separator;
	}

	@Override
	public final boolean equals(Object obj) {
		// Anything that is not a PerpsChartPalette, null included, is unequal; otherwise all eight
		// colours must match pairwise.
		PerpsChartPalette perpsChartPalette = obj instanceof PerpsChartPalette ? (PerpsChartPalette) obj : null;
		if (perpsChartPalette == null)
			return false;
		int stability = Color2.$stable;
		if (Color2.valuesEqual(this.page, perpsChartPalette.page) && Color2.valuesEqual(this.green, perpsChartPalette.green) && Color2.valuesEqual(this.red, perpsChartPalette.red) && Color2.valuesEqual(this.blue, perpsChartPalette.blue) && Color2.valuesEqual(this.purple, perpsChartPalette.purple) && Color2.valuesEqual(this.orange, perpsChartPalette.orange) && Color2.valuesEqual(this.textSecondary, perpsChartPalette.textSecondary) && Color2.valuesEqual(this.separator, perpsChartPalette.separator))
			return true;
		return false;
	}

	@Override
	public final int hashCode() {
		int stability = Color2.$stable;
		// The hash starts from page's Long.hashCode times 31, folds in green through textSecondary
		// with ComposeErrors.combineLong and multiplier 31, and adds separator's hash last without
		// a further multiply.
		return Long.hashCode(this.separator) + ComposeErrors.combineLong(ComposeErrors.combineLong(ComposeErrors.combineLong(ComposeErrors.combineLong(ComposeErrors.combineLong(ComposeErrors.combineLong(Long.hashCode(this.page) * 31, 31, this.green), 31, this.red), 31, this.blue), 31, this.purple), 31, this.orange), 31, this.textSecondary);
	}

	@Override
	public final String toString() {
		// Each colour goes through Color2.describe, so the string shows its described form rather
		// than the raw long.
		return "PerpsChartPalette(page=" + Color2.describe(this.page) + ", green=" + Color2.describe(this.green) + ", red=" + Color2.describe(this.red) + ", blue=" + Color2.describe(this.blue) + ", purple=" + Color2.describe(this.purple) + ", orange=" + Color2.describe(this.orange) + ", textSecondary=" + Color2.describe(this.textSecondary) + ", separator=" + Color2.describe(this.separator) + ")";
	}
}
