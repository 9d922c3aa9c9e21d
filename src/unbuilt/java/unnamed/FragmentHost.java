/*
 * Final subclass that adds no members to its superclass.
 */
package unnamed;

public final class FragmentHost extends androidx.fragment.app.z {

}
