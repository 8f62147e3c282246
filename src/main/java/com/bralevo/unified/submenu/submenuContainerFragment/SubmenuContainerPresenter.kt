/*
 * Joins the submenu container view and common navigator to HeaderPresenter, adding nothing beyond
 * that base class and the contract.
 */
package com.bralevo.unified.submenu.submenuContainerFragment

import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.header.HeaderPresenter

class SubmenuContainerPresenter(view: SubmenuContainerContract.View, navigator: ICommonNavigator) :
    HeaderPresenter<SubmenuContainerContract.View, ICommonNavigator>(view, navigator), SubmenuContainerContract.Presenter
