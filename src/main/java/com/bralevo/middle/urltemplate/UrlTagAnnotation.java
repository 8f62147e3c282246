/*
 * Marks methods, Kotlin functions and property accessors with a required tag value plus two flags,
 * kept at runtime so reflection can read them.
 */
package com.bralevo.middle.urltemplate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Target({ElementType.METHOD})
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER})
@Retention(RetentionPolicy.RUNTIME)
public @interface UrlTagAnnotation {
    // Both flags default to false, so a use that gives only value leaves them off.
    boolean isPathVariable() default false;

    boolean isSuspended() default false;

    String value();
}
