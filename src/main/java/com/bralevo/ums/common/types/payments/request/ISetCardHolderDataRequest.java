package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.api.ICorrelationIdRequest;
import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
* Allows to register player's billing data and set it to a given registration record.
*/
public interface ISetCardHolderDataRequest extends ICorrelationIdRequest, IGalaxyRequest {



/**
* billingAddress Player's address
*/
public String getBillingAddress();

/**
* city Player's city
*/
public String getCity();

/**
* countryCode Two letters country iso code
*/
public String getCountryCode();

/**
* firstName Player's first name
*/
public String getFirstName();

/**
* lastName Player's last name
*/
public String getLastName();

/**
* registrationRequestCode Registration request code
*/
public Long getRegistrationRequestCode();

/**
* state Player's state
*/
public String getState();

/**
* zip Player's postal code
*/
public String getZip();

}
