/*
 * Callback contract for keyboard animation updates and for popping a named back stack.
 */
package unnamed;

public interface KeyboardListener {

  void onKeyboardAnimation(int animationCount, float keyboardHeight, boolean keyboardOpen);

  void popBackStack(String stackName, int flags);
}
