/*
 * Gson exclusion rule, installed on the shared builder, that drops every field carrying
 * UserExclude when reading and writing JSON; whole classes are never skipped.
 */
package com.bralevo.gateway.protocols.json;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.bralevo.core.messages.api.UserExclude;

/**
 * Skip all fields with UserExclude annotation.
 */
public class UserExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        return fieldAttributes.getAnnotation(UserExclude.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> aClass) {
        return false;
    }
}
