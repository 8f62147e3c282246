/*
 * Member-less marker for fields, retained at runtime so it can be read through reflection.
 */
package com.bralevo.core.messages.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface UserExclude {
}
