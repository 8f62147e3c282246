/*
 * Maps each leaderboard message type to a fixed integer id, mostly as request, response and
 * error-response triples with consecutive ids. Ids 71001 to 71041 and 71101 to 71103 are each used
 * once. Nothing here checks for uniqueness, so a new constant must take an unused id. Callers
 * should identify messages by getId and not by ordinal, because declaration order does not follow
 * id order.
 */
package com.bralevo.leaderboards.common.types;

public enum MessagesEnumLeaderboards {
    /* LEADERBOARDS */
    LEADERBOARD_DetailsRequest                            (71001),
    LEADERBOARD_DetailsResponse                           (71002),
    LEADERBOARD_DetailsErrorResponse                      (71003),

    /**
     * This triple uses 71101 to 71103 and is declared before Join (71004). Its ordinal is
     * therefore lower than its id order would suggest.
     */
    LEADERBOARD_DetailsListRequest                        (71101),
    LEADERBOARD_DetailsListResponse                       (71102),
    LEADERBOARD_DetailsListErrorResponse                  (71103),

    LEADERBOARD_JoinRequest                               (71004),
    LEADERBOARD_JoinResponse                              (71005),
    LEADERBOARD_JoinErrorResponse                         (71006),
    LEADERBOARD_LeaveRequest                              (71007),
    LEADERBOARD_LeaveResponse                             (71008),
    LEADERBOARD_LeaveErrorResponse                        (71009),

    LEADERBOARD_SubscribeSummaryNotificationsRequest      (71010),
    LEADERBOARD_SubscribeSummaryNotificationsResponse     (71011),
    LEADERBOARD_SubscribeSummaryNotificationsErrorResponse(71012),
    LEADERBOARD_UnsubscribeSummaryNotificationsRequest    (71013),
    LEADERBOARD_UnsubscribeSummaryNotificationsResponse   (71014),
    LEADERBOARD_UnsubscribeSummaryNotificationsErrorResponse (71015),

    LEADERBOARD_SubscribeDetailsNotificationsRequest       (71016),
    LEADERBOARD_SubscribeDetailsNotificationsResponse      (71017),
    LEADERBOARD_SubscribeDetailsNotificationsErrorResponse (71018),
    LEADERBOARD_UnsubscribeDetailsNotificationsRequest     (71019),
    LEADERBOARD_UnsubscribeDetailsNotificationsResponse    (71020),
    LEADERBOARD_UnsubscribeDetailsNotificationsErrorResponse (71021),

    LEADERBOARD_ListActualRequest                         (71022),
    LEADERBOARD_ListActualResponse                        (71023),
    LEADERBOARD_ListActualErrorResponse                   (71024),
    LEADERBOARD_ListHistoricalRequest                     (71025),
    LEADERBOARD_ListHistoricalResponse                    (71026),
    LEADERBOARD_ListHistoricalErrorResponse               (71027),

    LEADERBOARD_HealthCheckRequest                        (71028),
    LEADERBOARD_HealthCheckResponse                       (71029),
    LEADERBOARD_HealthCheckErrorResponse                  (71030),

    /**
     * The two notifications stand alone, with no matching request or error response.
     */
    LEADERBOARD_SummaryNotification                       (71031),
    LEADERBOARD_DetailsNotification                       (71032),

    LEADERBOARD_ListActualForGamesRequest                 (71033),
    LEADERBOARD_ListActualForGamesResponse                (71034),
    LEADERBOARD_ListActualForGamesErrorResponse           (71035),

    /**
     * These mirror Details and ListActual but have ids of their own, so the two variants are never
     * confused.
     */
    LEADERBOARD_NOAUTH_DetailsRequest                     (71036),
    LEADERBOARD_NOAUTH_DetailsResponse                    (71037),
    LEADERBOARD_NOAUTH_DetailsErrorResponse               (71038),

    LEADERBOARD_NOAUTH_ListActualRequest                  (71039),
    LEADERBOARD_NOAUTH_ListActualResponse                 (71040),
    LEADERBOARD_NOAUTH_ListActualErrorResponse            (71041),


    /**
     * The semicolon ends the constant list, so new constants go above it.
     */
    ;

    /**
     * Boxed Integer: values above 127 are not taken from the Integer cache, so ids from different
     * sources should be compared with equals, not ==.
     */
    public final Integer id;

    MessagesEnumLeaderboards(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
