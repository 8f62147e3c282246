package com.bralevo.ums.common.types.responsiblegaming.request;

import java.util.List;

/**
 * Fields of the InviteFriendsRequest request.
 */
public interface IInviteFriendsRequest {

    List<String> getEmails();

    String getMode();

    String getPokerNickName();

    String getRemoteCreate();

    String getSecretKey();

}
