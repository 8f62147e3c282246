package com.bralevo.ums.common.types.registration.requests;

import java.io.Serializable;

/**
 * Data item ContactAddressData of the message payloads.
 */
public class ContactAddressData implements Serializable {
    public AddressDetailsData addressDetails;
    public String zip;
    public String city;
}
