package com.bralevo.middle.windowsession;

public abstract interface WindowSessionService {
    
    /**
     * Subscribes to window session messages
     */
    public abstract void subscribe();
    
    /**
     * Restarts window session.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object restartWindowSession(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
    
    /**
     * Fired when a toaster dialog message is received
     * @return A [Flow] which emits [DialogInfo] messages
     */
    @org.jetbrains.annotations.NotNull()
    public abstract kotlinx.coroutines.flow.Flow<com.bralevo.middle.features.toastermessage.json.DialogInfo> getToasterMessageFlow();
    
    /**
     * Fired when an inbox message is received
     * @return A [Flow] which emits [Message] objects
     */
    @org.jetbrains.annotations.NotNull()
    public abstract kotlinx.coroutines.flow.Flow<com.bralevo.middle.bottomtoast.inbox.Message> getInboxNotificationFlow();
    
    /**
     * Fired when reality check related messages are issued
     * @return A [Flow] which emits [RealityCheckState] objects
     */
    @org.jetbrains.annotations.NotNull()
    public abstract kotlinx.coroutines.flow.Flow<com.bralevo.unified.realitycheck.message.RealityCheckState> getRealityCheckStateFlow();
    
    /**
     * Fired when a user state message is received
     * @return A [Flow] which emits a [Boolean] value.
     */
    @org.jetbrains.annotations.NotNull()
    public abstract kotlinx.coroutines.flow.Flow<java.lang.Boolean> getUserStateFlow();
    
    /**
     * Fired when a user engagement message is received
     * @return A [Flow] which emits a [DialogInfo] objects.
     */
    @org.jetbrains.annotations.NotNull()
    public abstract kotlinx.coroutines.flow.Flow<com.bralevo.middle.features.toastermessage.json.DialogInfo> getEngagementMessageFlow();
    
    /**
     * Fired when a bonus notification is received
     * @return A [Flow] which emits a [BonusNotification] objects.
     */
    @org.jetbrains.annotations.NotNull()
    public abstract kotlinx.coroutines.flow.Flow<com.bralevo.middle.windowsession.BonusNotification> getBonusNotificationFlow();
    
    /**
     * Accepts or declines a dialog message.
     * @param accepted Whether or not the user accepted the message
     * @param message The dialog message object which needs to be accepted or declined.
     */
    public abstract void acceptDialog(boolean accepted, @org.jetbrains.annotations.NotNull()
    com.bralevo.unified.commons.model.windowsession.WindowSessionNotification message);
    
    /**
     * Shows a test message.
     * @param message ShowMessageNotificationInfo to show
     */
    public abstract void showTestMessage(@org.jetbrains.annotations.NotNull()
    com.bralevo.system.common.types.galaxy.ShowMessageNotificationInfo message);
    
    /**
     * Prefixes the server message so logs show that starting the window session failed.
     */
    public final class WindowSessionException extends java.lang.Throwable {
        
        public WindowSessionException(@org.jetbrains.annotations.NotNull()
        java.lang.String msg) {
            super("Cannot initiate window session. OG message: " + msg);
        }
    }
}
