/*
 * Payload of a change-favorites response, holding only a nullable status.
 */
package com.bralevo.unified.network.types.favorites

import com.bralevo.core.common.types.api.IInfo

class ChangePlayerFavoritesInfo : IInfo {

    var status: String? = null

    override fun toString() = "ChangePlayerFavoritesInfo [status=$status]"
}
