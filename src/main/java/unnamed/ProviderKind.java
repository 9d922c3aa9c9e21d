/*
 * Four provider categories, held as a plain enum with no fields or behavior.
 */
package unnamed;

public enum ProviderKind {
	MoonPay,
	Ecosystem,
	Network,
	Other;

	ProviderKind() {
	}
}
