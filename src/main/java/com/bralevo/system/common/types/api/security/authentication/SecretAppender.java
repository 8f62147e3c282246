/*
 * Static helper that appends SecurityUtils.getMaskedPartiallyValue of a secret and then a
 * caller-given suffix to a StringBuilder; the private constructor blocks instances.
 */
package com.bralevo.system.common.types.api.security.authentication;

import com.bralevo.core.common.types.api.SecurityUtils;

public final class SecretAppender {
    private SecretAppender(){}

    public static void appendMaskedSecret( String secret, StringBuilder sb, final String endAppendString ) {
        sb.append(SecurityUtils.getMaskedPartiallyValue( secret ));
        sb.append(endAppendString);
    }
}
