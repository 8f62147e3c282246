/*
 * Callback that hands an implementer a non-null category together with the non-null list of lobby
 * game entries passed along with it.
 */
package com.bralevo.unified.main;

import com.bralevo.middle.model.Category;
import com.bralevo.unified.commons.model.LobbyGameInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface OnMoreClickListener {

    void onMoreClicked(@NotNull Category category, @NotNull List<LobbyGameInfo> gameInfoList);
}
