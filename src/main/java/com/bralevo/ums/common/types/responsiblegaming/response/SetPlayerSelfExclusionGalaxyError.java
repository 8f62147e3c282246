/*
 * Self-exclusion error type; besides the default constructor, one takes a code and description and
 * forwards them with a fixed 0 to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class SetPlayerSelfExclusionGalaxyError extends OGPBaseUmsgwError {

    public SetPlayerSelfExclusionGalaxyError() {
        super(0);
    }

    public SetPlayerSelfExclusionGalaxyError(int code, String description) {
        super(code, description, 0);
    }
}
