/*
 * Common interface for values in a small script runtime. Each value can be iterated, converted to
 * a boolean, string or number, unwrapped, and asked to run a named method with an environment and
 * argument list. Its constants are shared instances for null, undefined, the two booleans, the
 * empty string, and the continue, break and return signals.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptValue
{
   /**
    * Interface fields are implicitly public static final, so each constant is created once and
    * shared by every user.
    */
   NullValue NULL_VALUE = new NullValue();
   UndefinedValue UNDEFINED_VALUE = new UndefinedValue();
   ControlSignal CONTINUE_SIGNAL = new ControlSignal("continue");
   ControlSignal BREAK_SIGNAL = new ControlSignal("break");
   ControlSignal RETURN_SIGNAL = new ControlSignal("return");
   BooleanValue TRUE_VALUE = new BooleanValue(Boolean.TRUE);
   BooleanValue FALSE_VALUE = new BooleanValue(Boolean.FALSE);
   StringValue EMPTY_STRING = new StringValue("");

   Iterator iterator();

   Boolean asBoolean();

   String asString();

   Double asNumber();

   ScriptValue unwrap();

   ScriptValue invokeMethod(String name, ScriptEnvironment environment, ArrayList args);
}
