// Stand-in for AndroidEventBus (org.simple.eventbus, not served): marks a one-argument subscriber method.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The method receives posted events whose type fits its parameter and whose tag equals tag().
 * A post without a tag uses DEFAULT_TAG.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {

    String DEFAULT_TAG = "default_tag";

    String tag() default DEFAULT_TAG;
}
