// Stand-in for Jetpack Navigation's @Navigator.Name (renamed internal): the name a navigator is registered under.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NavigatorName {
    String value();
}
