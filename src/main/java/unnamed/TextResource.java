/*
 * A stateless TextSource: every instance equals every other, and all share one hash and one string
 * form.
 */
package unnamed;

public final class TextResource implements TextSource {
  @Override
  public final boolean equals(Object obj) {
    return this == obj || (obj instanceof TextResource);
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(2131953130);
  }

  @Override
  public final String toString() {
    return Caip2Utils.formatInt(2131953130, "Resource(text=", ")");
  }
}
