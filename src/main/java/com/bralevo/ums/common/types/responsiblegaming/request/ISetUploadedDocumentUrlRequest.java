/*
 * Adds a document id and two URL strings, getURL and getURL2, to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface ISetUploadedDocumentUrlRequest extends IGalaxyRequest
{
    String getDocumentId();

    String getURL();

    String getURL2();
}
