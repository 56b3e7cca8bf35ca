// Stand-in for the @Retry annotation of AopArms (cn.com.superLei:aop-arms), which no registry here
// serves. The app sets its elements under the shrunk names a to d. AopArms turns this mark into
// retries by AspectJ weaving at build time; this build does no weaving, so a marked method runs
// once per call.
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
    int a() default 1;

    /** Wait between tries, in ms. */
    long b() default 0;

    /** Whether the tries run off the main thread. */
    boolean c() default false;

    /** Name of the method told when the tries are used up. */
    String d() default "";
}
