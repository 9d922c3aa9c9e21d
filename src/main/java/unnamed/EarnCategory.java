/*
 * Enumerates earn categories, each carrying a string exposed through its public value field.
 */
package unnamed;

public enum EarnCategory {
    EarnFeatured("earn_featured"),
    EarnYourVaults("earn_your_vaults"),
    EarnApy("");
    
    public final String value;

    EarnCategory(String value) {
        this.value = value;
    }
}
