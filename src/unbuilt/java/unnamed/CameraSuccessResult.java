/*
 * Pairs an opened ActiveCamera with its CameraToken as the success case of CameraOpenResult, and
 * gives it value-style equality, hashing and text.
 */
package unnamed;

public final class CameraSuccessResult implements CameraOpenResult {

    public final ActiveCamera activeCamera;
    public final CameraToken token;

    public CameraSuccessResult(ActiveCamera activeCamera, CameraToken token) {
        super();
        this.activeCamera = activeCamera;
        this.token = token;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CameraSuccessResult)) {
            return false;
        }
        CameraSuccessResult other = (CameraSuccessResult) object;
        // Both fields are compared by reference rather than with equals, so two results match only
        // when they hold the very same camera and token objects.
        if (this.activeCamera != other.activeCamera) {
            return false;
        }
        return this.token == other.token;
    }

    @Override
    public final int hashCode() {
        // Adds the token hash to 31 times the camera hash; a null field throws here.
        return this.token.hashCode() + this.activeCamera.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Success(activeCamera=" + this.activeCamera + ", token=" + this.token + ")";
    }
}
