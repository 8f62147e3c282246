package com.bralevo.unified.features.reverificationprompt

/**
 * The fields of the reverification prompt.
 */
enum class ReverificationPromptInputKey {
    POSTCODE,
    HOUSE_NUMBER,
    STREET,
    TOWN,
    COUNTY,
    MOBILE_NUMBER,
    EMAIL,
}
