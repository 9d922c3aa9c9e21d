/*
 * Looks up two hidden platform methods by reflection once, when the class loads:
 * JobScheduler.scheduleAsPackage and UserHandle.myUserId. A field stays null when the running
 * platform does not declare that method.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.UserHandle;

import java.lang.reflect.Method;

public abstract class HiddenApiMethods {
    public static final Method scheduleAsPackageMethod;
    public static final Method myUserIdMethod;

    static {
        Method method;
        try {
            // getDeclaredMethod matches these exact parameter types, so a platform whose signature
            // differs leaves the field null.
            Class[] clsArr = {JobInfo.class, String.class, Integer.TYPE, String.class};
            method = JobScheduler.class.getDeclaredMethod("scheduleAsPackage", clsArr);
        } catch (NoSuchMethodException unused) {
            method = null;
        }
        scheduleAsPackageMethod = method;
        try {
            method = UserHandle.class.getDeclaredMethod("myUserId", (Class[]) null);
        } catch (NoSuchMethodException unused2) {
            method = null;
        }
        myUserIdMethod = method;
    }
}
