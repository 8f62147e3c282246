package com.bralevo.unified.commons.model

/**
 * Regulation of the licensee; the configuration names it in any case.
 */
enum class RegulationType {
    COM,
    UK,
    ES,
    PT,
    PL;

    companion object {
        fun findRegulationType(type: String?): RegulationType? = entries.firstOrNull { it.name.equals(type, ignoreCase = true) }

        fun isStringRegulation(type: String?, regulationType: RegulationType): Boolean = findRegulationType(type) == regulationType
    }
}
