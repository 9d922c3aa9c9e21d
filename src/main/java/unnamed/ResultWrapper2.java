/*
 * Holds a camera session state as an untyped value; toString renders it as "[Result: <Value: x>]".
 */
package unnamed;

public final class ResultWrapper2 {
    public final Object value;

    public ResultWrapper2(CameraSessionState cameraSessionState) {
        this.value = cameraSessionState;
    }

    @Override
    public final String toString() {
        String s = "Value: " + this.value;
        return "[Result: <" + s + ">]";
    }
}
