/*
 * Request type that adds only a reference string to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IGetDocumentUploadDataRequest extends IGalaxyRequest
{
    String getReference();
}
