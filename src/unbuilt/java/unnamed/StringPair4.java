/*
 * StringPair subclass that adds nothing and passes both strings straight to StringPair.
 */
package unnamed;

public final class StringPair4 extends StringPair {
    public StringPair4(String str, String str2) {
        super(str, str2);
    }
}
