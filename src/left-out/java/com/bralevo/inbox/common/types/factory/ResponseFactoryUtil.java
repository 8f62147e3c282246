/*
 * Converts backend inbox API responses into the client-facing response types, mostly through each
 * type's static builder. Message details are copied field by field into InboxMessageDetails by the
 * single-message overload, and the list overload applies that overload to each element for query
 * results and reply chains. Update responses feed both the delete and open results, with the
 * update timestamp reported as the delete or open time. Send responses likewise feed both the send
 * and reply results.
 */
package com.bralevo.inbox.common.types.factory;

import com.bralevo.inbox.common.types.response.DeleteMessageResponse;
import com.bralevo.inbox.common.types.response.DetailsMessageResponse;
import com.bralevo.inbox.common.types.response.OpenMessageResponse;
import com.bralevo.inbox.common.types.response.QueryCountMessageResponse;
import com.bralevo.inbox.common.types.response.QueryMessageResponse;
import com.bralevo.inbox.common.types.response.ReplyMessageResponse;
import com.bralevo.inbox.common.types.response.SendMessageResponse;
import com.bralevo.inbox.common.types.response.UnreadMessagesCountResponse;
import com.bralevo.ums.clientapi.inbox.InboxMessageDetails;
import com.bralevo.ums.inbox.api.MessageDetails;
import com.bralevo.ums.inbox.api.MessageDetailsResponse;
import com.bralevo.ums.inbox.api.MessageQueryCountResponse;
import com.bralevo.ums.inbox.api.MessageQueryResponse;
import com.bralevo.ums.inbox.api.MessageSendResponse;
import com.bralevo.ums.inbox.api.MessageUpdateResponse;

import java.util.ArrayList;
import java.util.List;

public class ResponseFactoryUtil {

    /**
     * The backend's update timestamp becomes the delete timestamp, and the message id is carried
     * over unchanged.
     */
    public static DeleteMessageResponse createInboxDeleteResponse(MessageUpdateResponse response) {
        return DeleteMessageResponse.DeleteMessageResponseBuilder.newInstance().withDeleteTimestamp(response.getUpdateTimestamp()).withMessageId(response.getId()).build();
    }

    /**
     * The main message goes through the single-message overload and the reply chain through the
     * list overload, so an empty chain gives an empty list.
     */
    public static DetailsMessageResponse createInboxDetailsResponse(MessageDetailsResponse response) {
        return DetailsMessageResponse.DetailsMessageResponseBuilder.newInstance()
                .withMessageDetails(createInboxMessageDetails(response.getMessageDetails()))
                .withReplyChain(createInboxMessageDetails(response.getReplyChain()))
                .build();
    }

    /**
     * Copies twelve fields as they are, with no conversion or defaults, so null values pass
     * straight through.
     */
    public static InboxMessageDetails createInboxMessageDetails(MessageDetails messageDetails) {
        return new InboxMessageDetails()
                .withId(messageDetails.getId())
                .withBrandName(messageDetails.getBrandName())
                .withTo(messageDetails.getTo())
                .withFrom(messageDetails.getFrom())
                .withSubject(messageDetails.getSubject())
                .withBody(messageDetails.getBody())
                .withCreateTimestamp(messageDetails.getCreateTimestamp())
                .withOpenTimestamp(messageDetails.getOpenTimestamp())
                .withReplySourceId(messageDetails.getReplySourceId())
                .withCategory(messageDetails.getCategory())
                .withSubcategory(messageDetails.getSubcategory())
                .withReplyable(messageDetails.getReplyable());
    }

    /**
     * The same update timestamp that the delete result uses is reported here as the open time.
     */
    public static OpenMessageResponse createInboxOpenResponse(MessageUpdateResponse response) {
        return OpenMessageResponse.OpenMessageResponseBuilder.newInstance().withMessageId(response.getId()).withOpenTimestamp(response.getUpdateTimestamp()).build();
    }

    public static QueryCountMessageResponse createInboxQueryCountResponse(MessageQueryCountResponse response) {
        return QueryCountMessageResponse.QueryCountMessageResponseBuilder.newInstance().withCount(response.getCount()).build();
    }

    public static QueryMessageResponse createInboxQueryResponse(MessageQueryResponse response) {
        return QueryMessageResponse.QueryMessageResponseBuilder.newInstance().withMessages(createInboxMessageDetails(response.getMessages())).build();
    }

    /**
     * Builds the same id and create timestamp as the send result, because both come from a
     * MessageSendResponse.
     */
    public static ReplyMessageResponse createInboxReplyResponse(MessageSendResponse response) {
        return ReplyMessageResponse.ReplyMessageResponseBuilder.newInstance().withMessageId(response.getId()).withCreateTimestamp(response.getCreateTimestamp()).build();
    }

    public static SendMessageResponse createInboxSendResponse(MessageSendResponse response) {
        return SendMessageResponse.SendMessageResponseBuilder.newInstance().withMessageId(response.getId()).withCreateTimestamp(response.getCreateTimestamp()).build();
    }

    /**
     * The parameter is fully qualified because its simple name clashes with the imported
     * client-side UnreadMessagesCountResponse.
     */
    public static UnreadMessagesCountResponse createInboxUnreadMessagesCountResponse(com.bralevo.ums.inbox.api.UnreadMessagesCountResponse response) {
        return UnreadMessagesCountResponse.UnreadMessagesCountResponseBuilder.newInstance().withCount(response.getCount()).build();
    }

    /**
     * Keeps the input order in a new ArrayList, and an empty input gives an empty list. A null
     * input list makes the for-each loop throw NullPointerException.
     */
    public static List<InboxMessageDetails> createInboxMessageDetails(List<MessageDetails> messageDetailsList){
        List <InboxMessageDetails> resp = new ArrayList<>();
        for(MessageDetails messageDetails : messageDetailsList){
            resp.add(createInboxMessageDetails(messageDetails));
        }
        return resp;
    }
}
