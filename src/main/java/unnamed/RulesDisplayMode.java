/*
 * Two display modes: TonRules, or the rules not being shown.
 */
package unnamed;

public enum RulesDisplayMode {
	TonRules,
	NotShown
}
