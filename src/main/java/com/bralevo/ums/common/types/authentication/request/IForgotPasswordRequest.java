package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
 * Starts password recovery; which fields are needed depends on how the player is identified.
 */
public interface IForgotPasswordRequest extends IGalaxyRequest {

    //	---------------------------------- Getters ----------------------------------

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
     * @return the verificationAnswer
     */
    String getVerificationAnswer();

    /**
     * Boolean here, while the online forgot-password request uses an Integer.
     */
    Boolean getRealMode();

}
