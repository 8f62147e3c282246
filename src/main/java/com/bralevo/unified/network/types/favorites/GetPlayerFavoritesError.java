/*
 * Error type for reading favorites; it passes zero to the base UMS error.
 */
package com.bralevo.unified.network.types.favorites;

import com.bralevo.system.common.types.galaxy.OGPBaseUmsError;

public final class GetPlayerFavoritesError extends OGPBaseUmsError {
    public GetPlayerFavoritesError() {
        super(0);
    }
}
