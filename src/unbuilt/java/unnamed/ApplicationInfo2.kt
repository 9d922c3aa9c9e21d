package unnamed

import android.os.Build

/**
 * Device model, SDK version, OS version and log environment are fixed values, not stored fields.
 */
public class ApplicationInfo(
   public final val appId: String,
   public final val androidAppInfo: AppInfo
) {
   /**
    * Only appId and androidAppInfo are compared; the fixed values are the same for every instance.
    */
   override fun equals(other: Any?): Boolean {
      if (this !== other) {
         if (other is ApplicationInfo) {
            if (appId == other.appId && androidAppInfo == other.androidAppInfo) {
               return true
            }
         }
         return false
      }
      return true
   }

   override fun hashCode(): Int {
      // Also mixes in device model, OS release and log environment, which match for equal objects,
      // so hash stays consistent with equals.
      val result = appId.hashCode() * 31
      // 49441080 is the hash code of the fixed SDK version "4.0.0".
      val withVersion = StringHashing.mix(((Build.MODEL.hashCode() + result) * 31 + 49441080) * 31, Build.VERSION.RELEASE, 31)
      val withEnvironment = (LoggingEnvironment.LOG_ENVIRONMENT_PROD.hashCode() + withVersion) * 31
      return androidAppInfo.hashCode() + withEnvironment
   }

   override fun toString(): String {
      return "ApplicationInfo(appId=" + appId + ", deviceModel=" + Build.MODEL + ", sessionSdkVersion=4.0.0, osVersion=" +
         Build.VERSION.RELEASE + ", logEnvironment=" + LoggingEnvironment.LOG_ENVIRONMENT_PROD + ", androidAppInfo=" + androidAppInfo + ")"
   }
}
