/*
 * Source-retained annotation type whose only member is the android_log_tag key constant of type
 * String.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AndroidLogTag {

    TypeKey androidLogTag = new TypeKey("android_log_tag", String.class, false, false);
}
