/*
 * Sets VERSION to 0 and calls Logger.tagWithPrefix with "Data" once, when the class loads.
 */
package unnamed;
import androidx.work.Logger;

public abstract class DataConstants
{
    public static final int VERSION;
    
    static {
        VERSION = 0;
        Logger.tagWithPrefix("Data");
    }
}
