package com.bralevo.ums.common.types.authentication;

/**
 * Shared step of the payloads' toString texts: a value followed by the label of the next one.
 */
public final class ToStringLabelAppender {

    public static void appendValueAndLabel(String value, StringBuilder sb, String nextLabel) {
        sb.append(value);
        sb.append(nextLabel);
    }
}
