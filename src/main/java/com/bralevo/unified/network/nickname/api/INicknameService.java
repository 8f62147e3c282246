/*
 * Service contract for changing a nickname: updateNickname is annotated to build an
 * UpdateNicknameRequest, binding its nullable argument through that request's setNickname method.
 */
package com.bralevo.unified.network.nickname.api;

import com.bralevo.casino.gateway.game.messages.common.UpdateNicknameRequest;
import com.bralevo.core.client.api.IService;
import com.bralevo.core.client.api.annotations.BindToMethod;
import com.bralevo.core.client.api.annotations.RequestPOJO;

import org.jetbrains.annotations.Nullable;

public interface INicknameService extends IService {
    @RequestPOJO(UpdateNicknameRequest.class)
    void updateNickname(@BindToMethod("setNickname") @Nullable String nickname);
}
