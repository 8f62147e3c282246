/*
 * Adds a list of PlayerReminderChangeData entries to IGalaxyRequest, each giving a type, a change
 * type and a period.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

/**
 * The signature of the SetPlayerReminders request.
 */
public interface ISetPlayerRemindersRequest extends IGalaxyRequest
{
    List<PlayerReminderChangeData> getReminders();
}
