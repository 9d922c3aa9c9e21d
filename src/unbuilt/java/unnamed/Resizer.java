package unnamed;

public interface Resizer {

    /**
     * single method: takes a Modifier3, a float and a rigid flag, returns a Modifier3
     */
    Modifier3 resize(Modifier3 modifier, float fl, boolean rigid);

}
