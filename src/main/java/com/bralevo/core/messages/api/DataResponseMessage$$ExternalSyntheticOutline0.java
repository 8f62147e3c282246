/*
 * Appends str followed by str2, then str3, to sb and returns its whole contents.
 */
package com.bralevo.core.messages.api;

public final class DataResponseMessage$$ExternalSyntheticOutline0 {
    public static String m(String str, String str2, StringBuilder sb, String str3) {
        sb.append(String.valueOf(str).concat(str2));
        sb.append(str3);
        return sb.toString();
    }
}
