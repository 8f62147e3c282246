package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the CreateEmailToken response.
 */
public class CreateEmailTokenInfo implements IInfo {
}
