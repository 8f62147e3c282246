package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the GetGameCategoriesRequest request.
 */
public interface IGetGameCategoriesRequest {

    String getTemplateType();

}
