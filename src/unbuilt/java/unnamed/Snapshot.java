/*
 * Quote state value that wraps a LinkedHashMap of quotes, with equality, hash and text all taken
 * from the map.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class Snapshot implements QuoteState {
	public final LinkedHashMap quotes;

	public Snapshot(LinkedHashMap quotes) {
		this.quotes = quotes;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			// Map equality ignores insertion order, so snapshots with the same entries in a
			// different order are equal.
			return other instanceof Snapshot && this.quotes.equals(((Snapshot)other).quotes);
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		return this.quotes.hashCode();
	}

	@Override
	public String toString() {
		return "Snapshot(quotes=" + this.quotes + ")";
	}
}
