package com.bralevo.middle.model.config.lobby.style

/**
 * Seek bar colours for the min and max ends and for the thumb in normal and disabled states, all
 * nullable.
 */
interface SeekBarStyle {
    var progressColorMax: String?
    var progressColorMin: String?
    var seekBarThumbColor: String?
    var seekBarThumbDisabledColor: String?
    /**
     * Maps integer seek positions to strings; the whole map may be null.
     */
    var seekValuesMap: Map<Int, String>?
}
