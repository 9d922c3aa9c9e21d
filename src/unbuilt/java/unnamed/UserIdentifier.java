/*
 * User identified by one string, with equality, hashing and toString all derived from that
 * identifier.
 */
package unnamed;

public final class UserIdentifier extends User {
  public final String identifier;

  public UserIdentifier(String str) {
    this.identifier = str;
  }

  public final boolean equals(Object obj) {
    // The same instance is equal at once; any other User is compared by identifier content.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof User)) {
      return false;
    }
    String str = ((UserIdentifier) ((User) obj)).identifier;
    return this.identifier.equals(str);
  }

  public final int hashCode() {
    return this.identifier.hashCode() ^ 1000003;
  }

  public final String toString() {
    return StringBuilderUtils.appendTwoStrings(new StringBuilder("User{identifier="), this.identifier, "}");
  }
}
