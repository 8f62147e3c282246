package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
 * Starts an online password recovery session.
 */
public interface IStartOnlineForgotPasswordSessionRequest extends IGalaxyRequest {


//	---------------------------------- Getters ----------------------------------

    /**
     * @return the zip
     */
    String getZip();

    /**
     * @return the userName
     */
    String getUserName();

    /**
     * @return the birthDate
     */
    String getBirthDate();

    /**
     * @return the email
     */
    String getEmail();

    /**
     * @return the casinoName
     */
    String getCasinoName();

    /**
     * @return the token
     */
    String getToken();

    /**
     * @return the notificationChannels
     */
    String getNotificationChannels();

    /**
     * @return the passwordRecoveryDestinationLink
     */
    String getPasswordRecoveryDestinationLink();

    /**
     * @return the firstName
     */
    String getFirstName();

    /**
     * @return the lastName
     */
    String getLastName();

    /**
     * An Integer here, while IForgotPasswordRequest uses a Boolean.
     */
    Integer getRealMode();

}
