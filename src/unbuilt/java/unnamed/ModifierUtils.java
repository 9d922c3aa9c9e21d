package unnamed;

public abstract class ModifierUtils {

   public static final CompositionLocalKey defaultConfig = new CompositionLocalKey(new ServiceFactory5((byte) 4), (byte)0);

   /**
    * Null flags return the modifier unchanged; otherwise a ModifierNode is appended through then.
    */
   public static Modifier2 applyOptional(Modifier2 modifier,CoroutineExecutor executor,ModifierOptions flags){
      if(flags == null){
         return modifier;
      }

      return modifier.then(new ModifierNode(executor,flags));
   }

}
