/*
 * Gathers the about screen's data on each resume and hands it to the view, together with the
 * licensee flag that enables the hidden versions tap area.
 */
package com.bralevo.unified.about

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.settings.Settings
import com.bralevo.unified.header.HeaderPresenter

class AboutPresenter(view: AboutContract.View,
                     navigator: AboutContract.Navigator,
                     middleLayer: MiddleLayer)
    : HeaderPresenter<AboutContract.View, AboutContract.Navigator>(view, navigator), AboutContract.Presenter {

    private val settings: Settings = middleLayer.settings

    private val gameTechnologySettings = middleLayer.repository.configs.gameContent.gameTechnologiesSettings
    private val isExtraInfoEnabled = middleLayer.repository.configs.licenseeSettings.aboutInfoExtraInfoEnabled

    override fun onResume() {
        val gamesVersions = mutableMapOf<String, String>()
        gameTechnologySettings.forEach {
            // A technology keyed "K" gives "K games version", empty when unset so the view skips
            // it. Only when a GLU list exists does it also give "K GLU version", for example [1,
            // 2] becomes "1,2".
            gamesVersions["${it.key} games version"] = it.value.setting.gamesVersion ?: ""
            it.value.setting.gluVersion?.apply {
                gamesVersions["${it.key} GLU version"] = joinToString(",")
            }
        }

        // settings.aboutInfo must be set before resume, since a null value throws here.
        view.showInfo(settings.aboutInfo!!, gamesVersions, isExtraInfoEnabled)
    }
}
