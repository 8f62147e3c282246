/*
 * Error response for opting out of a bonus template, built either from a code and message or with
 * neither.
 */
package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class OptOutFromBonusTemplateError extends OGPBaseUmsgwError {

    public OptOutFromBonusTemplateError(int code, String message) {
        super(code, message);
    }

    /**
     * Runs the parent's no-argument constructor, so no code or message is set here.
     */
    public OptOutFromBonusTemplateError(){
    }
}
