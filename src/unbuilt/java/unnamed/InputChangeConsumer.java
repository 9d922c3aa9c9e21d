/*
 * Adapts a TextInputHandler into a one-argument function. Each call passes the cdk value to
 * processInput and then hands the handler's current input text to the callback, returning Unit.
 * Both mode branches run the same steps, so the mode byte does not change what happens.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InputChangeConsumer implements Function1 {
    public final byte mode;
    public final TextInputHandler owner;
    public final Function1 callback;

    public InputChangeConsumer(TextInputHandler handler, Function1 callback, byte value) {
        this.mode = value;
        this.owner = handler;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.mode) {
            case 0:
                cdk input = (cdk) obj;
                TextInputHandler inputHandler = this.owner;
                Function1 function1 = this.callback;
                // processInput runs before the state is read, so the callback receives the text as
                // it stands after processInput returns.
                inputHandler.processInput(input);
                function1.invoke(inputHandler.getInputState().value.text);
                unit = Unit.INSTANCE;
                return unit;
            default:
                cdk input2 = (cdk) obj;
                TextInputHandler inputHandler2 = this.owner;
                Function1 function12 = this.callback;
                inputHandler2.processInput(input2);
                function12.invoke(inputHandler2.getInputState().value.text);
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
