// Stand-in for the @Retry annotation of AopArms (cn.com.superLei:aop-arms), which no registry here
// serves. AopArms turns this mark into retries by AspectJ weaving at build time; this build does no
// weaving, so a marked method runs once per call.
package cn.com.superLei.aoparms.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method to run again while it returns false.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Retry {
    /** How many times to try. */
    int count() default 1;

    /** Wait between tries, in ms. */
    long delay() default 0;

    /** Whether the tries run off the main thread. */
    boolean asyn() default false;

    /** Name of the method told when the tries are used up. */
    String retryCallback() default "";
}
