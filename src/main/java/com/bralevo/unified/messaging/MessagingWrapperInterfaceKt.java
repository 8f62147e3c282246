/*
 * Names the HTML file of the messaging wrapper widget.
 */
package com.bralevo.unified.messaging;

import org.jetbrains.annotations.NotNull;

public final class MessagingWrapperInterfaceKt {
    @NotNull
    public static final String WRAPPER_WIDGET_FILE = "widget.html";
}
