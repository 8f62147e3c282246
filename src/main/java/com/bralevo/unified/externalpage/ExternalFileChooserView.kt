package com.bralevo.unified.externalpage

import com.bralevo.htcmd.TitleView

/**
 * Combines starting activities for a result with title handling for a file chooser page.
 */
interface ExternalFileChooserView : StarterForResult, TitleView {
    var url: String?

    /**
     * Title and URL are both nullable and may be unset.
     */
    var titleValue: String?
}
