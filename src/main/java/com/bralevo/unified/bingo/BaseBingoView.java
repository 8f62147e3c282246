/*
 * Shared bingo view actions: show loading, report an error, scroll content up.
 */
package com.bralevo.unified.bingo;

import com.bralevo.unified.ui.IView;

public interface BaseBingoView extends IView {
    void showLoading();

    void onError();

    void scrollContentUp();

}
