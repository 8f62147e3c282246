/*
 * One delegate type that handles alert button clicks and observes activity lifecycle.
 */
package com.bralevo.unified;

import com.bralevo.unified.commons.dialogs.AlertButtonListener;

public interface AlertActivityDelegate extends AlertButtonListener, ActivityLifecycleObserver {
}
