package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the OptInToBonusTemplate response.
 */
public class OptInToBonusTemplateInfo implements IInfo {
}
