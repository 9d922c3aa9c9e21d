/*
 * Exception that carries detail both as a field and inside its message, which StringBuilderHelpers
 * builds from "hands ", hands and detail.
 */
package unnamed;

public final class HandsMessageException extends MessageBase {
  public final String detail;

  public HandsMessageException(String message, String hands, String detail) {
    super(message, StringBuilderHelpers.appendAndBuild(new StringBuilder("hands ").append(hands), "", detail));
    this.detail = detail;
  }
}
