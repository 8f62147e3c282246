/*
 * Declares the about screen's contract; its view receives the about info, an extra string map and
 * whether to show the version.
 */
package com.bralevo.unified.about

import com.bralevo.middle.lobby.model.AboutInfo
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.ui.IView

interface AboutContract {

    interface View : IView {
        /**
         * Callers decide version visibility through the boolean.
         */
        fun showInfo(info: AboutInfo, additional: Map<String, String>, showVersion: Boolean)
    }

    interface Presenter : HeaderContract.Presenter
    interface Navigator: ICommonNavigator
}
