/*
 * Holds a document, a render style and a source code that toString names: 1 is Document, 2 is
 * RenderOptions.
 */
package unnamed;

public final class RenderSourceInfo {
    public WeightedTokenList document;

    public RenderStyle render;

    public int whichSource;

    @Override
	public final String toString() {
        return document + " {...} (src=" + (whichSource == 1 ? "Document" : whichSource == 2 ? "RenderOptions" : "null") + ")";
    }
}
