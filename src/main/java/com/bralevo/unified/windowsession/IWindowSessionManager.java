/*
 * Window-session contract on top of MessageCallback. It follows the host activity through onResume
 * and onPause, takes the user's accept or decline of a session notification, and can show a test
 * message. It also removes the current notification from its queue and exposes reality-check state
 * as a coroutine Flow.
 */
package com.bralevo.unified.windowsession;

import androidx.fragment.app.FragmentActivity;

import com.bralevo.system.common.types.galaxy.ShowMessageNotificationInfo;
import com.bralevo.unified.commons.MessageCallback;
import com.bralevo.unified.commons.model.windowsession.WindowSessionNotification;
import com.bralevo.unified.realitycheck.message.RealityCheckState;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface IWindowSessionManager extends MessageCallback {
    void onResume(@NotNull FragmentActivity activity);
    void onPause(@NotNull FragmentActivity activity);
    void acceptDialog(boolean isAccepting, @NotNull WindowSessionNotification session);
    void showTestMessage(@NotNull ShowMessageNotificationInfo messageInfo);
    void removeCurrentNotificationFromQueue();
    @NotNull
    Flow<RealityCheckState> getRealityCheckStateFlow();
}
