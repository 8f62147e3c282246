/*
 * A marker annotation kept only in source, so it is dropped at compilation and cannot be seen at
 * runtime.
 */
package com.bralevo.middle.model.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MappingScope {
}
