/*
 * Holds a list of named scripts and returns the script text of the first entry whose name equals
 * the requested name, or null.
 */
package com.bralevo.middle.model.config

import java.util.ArrayList

class LicenseeScriptConfig {
    var scripts: ArrayList<Entry?>? = null

    /**
     * A non-null name requires scripts and each visited entry to be non-null, otherwise the !!
     * operators throw.
     */
    fun getScript(script: String?): String? {
        if (script != null) {
            for (entry in scripts!!) {
                if (script == entry!!.name) return entry.script
            }
        }

        return null
    }

    class Entry {
        var name: String? = null
        var script: String? = null
    }
}
