/*
 * Groups the presenter and view contracts for a submenu container. Neither adds members; they take
 * everything from HeaderContract.Presenter and IView.
 */
package com.bralevo.unified.submenu.submenuContainerFragment;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bralevo.unified.header.HeaderContract;
import com.bralevo.unified.ui.IView;

@StabilityInferred(parameters = 1)
public final class SubmenuContainerContract {

    public static final int $stable = 0;

    public interface Presenter extends HeaderContract.Presenter {
    }

    public interface View extends IView {
    }
}
