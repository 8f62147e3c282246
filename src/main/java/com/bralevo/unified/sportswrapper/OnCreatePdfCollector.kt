/*
 * On each Unit signal, opens the fragment's named PDF from its files directory in a viewer page
 * stored there, through the lobby's openUrl with a localized receipt title.
 */
package com.bralevo.unified.sportswrapper

import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

internal class OnCreatePdfCollector(private val fragment: BaseSportsWrapperFragment, private val logger: Logger) :
    FlowCollector<Unit>
{
    override suspend fun emit(value: Unit)
    {
        try
        {
            // An empty pdfFileName means there is nothing to open, so the signal is ignored.
            if (fragment.pdfFileName.isNotEmpty())
            {
                val fullPath = File(fragment.requireContext().filesDir, fragment.pdfFileName).absolutePath
                val pdfUrl = "file://" + File(fragment.context!!.filesDir, "/utils/pdfjs/web/viewer.html").absolutePath + "?file=$fullPath"
                fragment.middle.lobby.openUrl(fragment.requireContext(), ExternalPageParams(pdfUrl, I18N.get("LOBBY_BET_RECEIPT_SCREEN_TITLE")))
            }
        }
        catch(ex: Throwable)
        {
            // a failing value is swallowed so collection goes on
        }
    }
}
