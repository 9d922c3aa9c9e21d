/*
 * Holds one shared zqa constant built from eum.STRING twice and an empty string.
 */
package unnamed;

public abstract class StringTypeHolder {
    public static final zqa STRING_TYPE = new zqa(eum.STRING, eum.STRING, "");
}
