package com.bralevo.core.messages.api;

/**
 * Builds the closing part of the toString texts of the payloads.
 */
public final class PairAppendHelper {

    /**
     * Appends str followed by str2, then str3, and returns the whole builder content.
     */
    public static String appendPairAndBuild(String str, String str2, StringBuilder sb, String str3) {
        sb.append(str).append(str2);
        sb.append(str3);
        return sb.toString();
    }
}
