/*
 * Declares the operations an analytics backend exposes: logging events with an origin and Bundle
 * parameters, reading app and instance identifiers and the current screen, and setting, listing,
 * counting and clearing user and conditional user properties.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsDelegate {
   void logEvent(String origin, String name, Bundle params);

   String getAppInstanceId();

   String getGmpAppId();

   void setConditionalUserProperty(Bundle properties);

   void clearConditionalUserProperties(String name);

   void setUserId(String id);

   long getMaxUserProperties();

   void setUserProperty(String origin, String name, Bundle params);

   List getConditionalUserProperties(String origin, String name);

   int countUserProperties(String origin);

   String getCurrentScreenClass();

   String getCurrentScreenName();

   Map getUserProperties(String origin, String name, boolean includeInternal);
}
