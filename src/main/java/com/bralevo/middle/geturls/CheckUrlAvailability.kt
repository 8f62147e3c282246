package com.bralevo.middle.geturls

import com.bralevo.ums.common.types.clientconfig.GetUrlsResponseUrlNewWrapper
import com.bralevo.utils.Utils

/**
 * Check if the provided url is available and accessible.
 *
 * This function performs a check to determine if the given URL is accessible
 * using method from Utils class.
 * It then returns a pair containing the
 * original [GetUrlsResponseUrlNewWrapper] object and a boolean indicating whether the
 * URL is accessible or not.
 *
 * @param urlObj The [GetUrlsResponseUrlNewWrapper] containing the URL information.
 * @return A pair containing the original [GetUrlsResponseUrlNewWrapper] and a boolean
 * indicating whether the URL is accessible.
 */
suspend fun checkUrlAvailability(urlObj: GetUrlsResponseUrlNewWrapper): Pair<GetUrlsResponseUrlNewWrapper, Boolean> {
    // The input is returned with the result so answers from many checks can be matched back to
    // their URL.
    return Pair(urlObj, Utils.isUrlAccessible(urlObj.url))
}
