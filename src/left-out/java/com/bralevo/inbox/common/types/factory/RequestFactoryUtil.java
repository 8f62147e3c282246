/*
 * Builds the backend inbox API requests (status updates, message queries, sends, replies and
 * unread counts) from the client-side request interfaces and the calling user. The two query
 * builders share createCriteria, which sets the user, brand and sender filters, and
 * createMessageQueryRequest then appends ordering and paging criteria to that list. Every
 * user-scoped request takes the user name from getUsername and the brand from getCasinoName. All
 * methods are static and keep no state, so they can be called in any order.
 */
package com.bralevo.inbox.common.types.factory;

import com.bralevo.inbox.common.types.ActorType;
import com.bralevo.inbox.common.types.request.IInboxDeleteMessageRequest;
import com.bralevo.inbox.common.types.request.IInboxOpenMessageRequest;
import com.bralevo.inbox.common.types.request.IInboxQueryMessageRequest;
import com.bralevo.inbox.common.types.request.IInboxReplyMessageRequest;
import com.bralevo.inbox.common.types.request.IInboxSendMessageRequest;
import com.bralevo.system.common.types.galaxy.IUser;
import com.bralevo.ums.clientapi.inbox.InboxQueryRequest;
import com.bralevo.ums.inbox.api.Criteria;
import com.bralevo.ums.inbox.api.MessageField;
import com.bralevo.ums.inbox.api.MessageFlag;
import com.bralevo.ums.inbox.api.MessageQueryRequest;
import com.bralevo.ums.inbox.api.MessageReplyRequest;
import com.bralevo.ums.inbox.api.MessageSendRequest;
import com.bralevo.ums.inbox.api.MessageStatus;
import com.bralevo.ums.inbox.api.MessageStatusUpdateRequest;
import com.bralevo.ums.inbox.api.UnreadMessagesCountRequest;

import java.util.ArrayList;
import java.util.List;

public class RequestFactoryUtil {

    /**
     * Returns a new mutable ArrayList so that callers can append to it, and it always starts with
     * the user name and brand name as EQUAL matches. A query type other than INBOX or OUTBOX adds
     * no sender criterion, so the list then holds only those two. A null queryType makes the
     * switch throw NullPointerException.
     */
    public static List <Criteria> createCriteria(String userName, String brandName, InboxQueryRequest.QueryType queryType) {
        List <Criteria> criterias = new ArrayList <>();

        Criteria criteria = new Criteria().withField(MessageField.USER_NAME).withOperator(Criteria.Operator.EQUAL).withValue(userName);
        criterias.add(criteria);

        criteria = new Criteria().withField(MessageField.BRAND_NAME).withOperator(Criteria.Operator.EQUAL).withValue(brandName);
        criterias.add(criteria);

        // Inbox holds messages not sent by the client, outbox holds the client's own messages
        switch (queryType) {
            case INBOX:
                criteria = new Criteria().withField(MessageField.SENDER).withOperator(Criteria.Operator.NOT_EQUAL).withValue(ActorType.CLIENT_API.name());
                criterias.add(criteria);
                break;
            case OUTBOX:
                criteria = new Criteria().withField(MessageField.SENDER).withOperator(Criteria.Operator.EQUAL).withValue(ActorType.CLIENT_API.name());
                criterias.add(criteria);
                break;
        }
        return criterias;
    }

    /**
     * Deleting is only a status change to DELETED keyed by message id, and no user or brand is
     * attached to this request.
     */
    public static MessageStatusUpdateRequest createMessageDeleteRequest(IInboxDeleteMessageRequest request) {
        return new MessageStatusUpdateRequest().withId(request.getMessageId()).withStatus(MessageStatus.DELETED);
    }

    /**
     * Same shape as the delete request, but it sets OPENED, so the two differ only in status.
     */
    public static MessageStatusUpdateRequest createMessageOpenRequest(IInboxOpenMessageRequest request) {
        return new MessageStatusUpdateRequest().withId(request.getMessageId()).withStatus(MessageStatus.OPENED);
    }

    /**
     * Uses the same user, brand and sender criteria as a message query but adds no ordering or
     * paging criteria.
     */
    public static MessageQueryRequest createMessageQueryCountRequest(IUser user, InboxQueryRequest.QueryType queryType) {
        List <Criteria> criterias = createCriteria(user.getUsername(), user.getCasinoName(), queryType);
        return new MessageQueryRequest().withCriterias(criterias);
    }

    public static MessageQueryRequest createMessageQueryRequest(IUser user, IInboxQueryMessageRequest request) {
        List <Criteria> criterias = createCriteria(user.getUsername(), user.getCasinoName(), request.getQueryType());
        // Ordering rides in the criteria list as an ORDER_BY on CREATE_TIMESTAMP whose value is
        // the order's toString, so getOrder must not be null.
        Criteria criteria = new Criteria().withField(MessageField.CREATE_TIMESTAMP).withOperator(Criteria.Operator.ORDER_BY).withValue(request.getOrder().toString());
        criterias.add(criteria);
        // A null fromIndex or rowCount leaves that criterion out. For example, an INBOX query with
        // fromIndex 20 and rowCount 10 ends with START_INDEX "20" and ROW_COUNT "10" after the
        // order criterion, giving six criteria in all.
        if (request.getFromIndex() != null) {
            criteria = new Criteria().withField(MessageField.START_INDEX).withOperator(Criteria.Operator.EQUAL).withValue(String.valueOf(request.getFromIndex()));
            criterias.add(criteria);
        }
        if (request.getRowCount() != null) {
            criteria = new Criteria().withField(MessageField.ROW_COUNT).withOperator(Criteria.Operator.EQUAL).withValue(String.valueOf(request.getRowCount()));
            criterias.add(criteria);
        }

        return new MessageQueryRequest().withCriterias(criterias);
    }

    /**
     * A reply goes to the ADMIN actor name, is flagged and replyable, and links to the original
     * through replySourceId. Unlike a send, it sets no category or subcategory.
     */
    public static MessageReplyRequest createReplyMessageRequest(IInboxReplyMessageRequest request, IUser user) {
        return new MessageReplyRequest()
                .withBrandName(user.getCasinoName())
                .withFrom(user.getUsername())
                .withTo(ActorType.ADMIN.name())
                .withSubject(request.getSubject())
                .withBody(request.getBody())
                .withFlag(MessageFlag.FLAGGED)
                .withReplyable(Boolean.TRUE)
                .withReplySourceId(request.getReplyToMessageId());
    }

    /**
     * Category and subcategory are sent as their toString values, and a null value is passed on as
     * null rather than converted.
     */
    public static MessageSendRequest createSendMessageRequest(IInboxSendMessageRequest request, IUser user) {
        return new MessageSendRequest()
                .withBrandName(user.getCasinoName())
                .withFrom(user.getUsername())
                .withTo(ActorType.ADMIN.name())
                .withSubject(request.getSubject())
                .withBody(request.getBody())
                .withFlag(MessageFlag.FLAGGED)
                .withCategory(request.getCategory() != null ? request.getCategory().toString() : null)
                .withSubcategory(request.getSubcategory() != null ? request.getSubcategory().toString() : null)
                .withReplyable(Boolean.TRUE);
    }

    /**
     * The unread count takes the brand and user name as direct fields instead of a criteria list,
     * so no sender filter applies.
     */
    public static UnreadMessagesCountRequest createUnreadMessagesCountRequest (IUser user) {
        return new UnreadMessagesCountRequest().withBrandName(user.getCasinoName()).withUserName(user.getUsername());
    }
}
