package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the OptOutFromBonusTemplate response.
 */
public class OptOutFromBonusTemplateInfo implements IInfo {
}
