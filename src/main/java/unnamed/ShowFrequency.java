/*
 * Four settings for how often something is shown, from never to always.
 */
package unnamed;

public enum ShowFrequency {
    Never,
    Today,
    ThisMonth,
    Always;

    ShowFrequency() {
    }
}
