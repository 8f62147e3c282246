package com.bralevo.ums.common.types.authentication;

/**
 * Shared step of the payloads' toString texts: a value followed by the label of the next one.
 */
public final class SessionValidationByPasswordChange$$ExternalSyntheticOutline0 {

    public static void m(String str, StringBuilder sb, String str2) {
        sb.append(str);
        sb.append(str2);
    }
}
