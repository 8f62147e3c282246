/*
 * Error type for player bonus searches; it only passes 0 to its parent constructor.
 */
package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class SearchPlayerBonusesError extends OGPBaseUmsgwError {
    public SearchPlayerBonusesError() {
        super(0);
    }
}
