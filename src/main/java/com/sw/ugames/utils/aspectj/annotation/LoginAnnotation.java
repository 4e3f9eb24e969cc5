/*
 * Marker annotation retained at runtime; a method carrying it runs through LoginAspect, which
 * needs a logged-in user.
 */
package com.sw.ugames.utils.aspectj.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)

public @interface LoginAnnotation {

    String value() default "";
}
