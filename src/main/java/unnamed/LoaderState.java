/*
 * Three loader states, in ordinal order Slider, Loader, Done.
 */
package unnamed;

public enum LoaderState {
    Slider,
    Loader,
    Done
}
