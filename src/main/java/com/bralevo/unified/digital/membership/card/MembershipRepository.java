/*
 * Supplies everything the membership card screen reads: a login event stream, image and text
 * configs for each card state, user and status-bar values, a built UI model, and an analytics
 * sink. Most getters are non-null, but the status bar colour and mode may return null.
 */
package com.bralevo.unified.digital.membership.card;

import android.content.Context;

import com.bralevo.core.model.ui.config.ImageConfig;
import com.bralevo.core.model.ui.config.TextLabelConfig;
import com.bralevo.core.model.ui.digital.membership.MembershipCardUiModel;
import com.bralevo.unified.commons.analytics.AnalyticsEvent;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MembershipRepository {
    /**
     * Emits Boolean login events as a Flow, so callers collect it instead of polling.
     */
    @NotNull
    Flow<Boolean> getLoggedInEventFlow();

    @NotNull
    ImageConfig getCardDefaultBackConfig();

    @NotNull
    ImageConfig getCardRequestImageStatusConfig();

    @NotNull
    ImageConfig getCardRequestingImageConfig();

    @NotNull
    TextLabelConfig getCardRequestStatusConfig();

    @NotNull
    ImageConfig getCardDefaultBackground();

    @NotNull
    ImageConfig getCardBlurredBackground();

    @NotNull
    ImageConfig getCardBlurredBackConfig();

    @NotNull
    String getUsername();

    /**
     * Answers per card id, so the same repository can hold different request states for different
     * cards.
     */
    boolean isDigitalCardRequested(@NotNull String cardId);

    /**
     * May be null, so callers need a fallback colour.
     */
    @Nullable
    String getStatusBarColor();

    /**
     * May be null, like the status bar colour.
     */
    @Nullable
    String getStatusBarMode();

    boolean isAddToWalletStyleHidden();

    /**
     * Builds the UI model from a Context, with hasAdded passed in by the caller rather than read
     * by the repository.
     */
    @NotNull
    MembershipCardUiModel createMembershipCardUiModel(@NotNull Context context, boolean hasAdded);

    /**
     * Fire-and-forget: no result comes back to the caller.
     */
    void sendEvent(@NotNull AnalyticsEvent event);
}
