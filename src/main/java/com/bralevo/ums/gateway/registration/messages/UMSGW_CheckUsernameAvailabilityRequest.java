/*
 * Holds the details of a username availability check and serves them through the
 * ICheckUsernameAvailabilityRequest getters: user name, first and last name, email, country,
 * casino name, phone and token. It can start empty and be filled by the setters or the public
 * fields. It can also be built with the five personal fields at once, in which case casino name,
 * phone and token stay null until set. Both constructors register the same message id with the
 * base class.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.registration.requests.ICheckUsernameAvailabilityRequest;

public class UMSGW_CheckUsernameAvailabilityRequest extends AbstractCorrelationIdGalaxyRequest implements ICheckUsernameAvailabilityRequest {
    public static final long serialVersionUID = -6909159312655317258L;
    public static final Integer ID = MessagesEnum.UMSGW_UMSCheckUsernameAvailabilityRequest.getId();
    
    public String userName;
    public String firstName;
    public String lastName;
    public String email;
    public String country;
    public String casinoName;
    public String phone;
    public String token;
    
    
    public UMSGW_CheckUsernameAvailabilityRequest (){
        // Passes the class id and 0 to the correlation-id base class; all eight fields start null.
        super(ID, 0);
    }


    @Override
    public String getCasinoName() {
        return casinoName;
    }


    @Override
    public String getCountry() {
        return country;
    }


    @Override
    public String getEmail() {
        return email;
    }


    @Override
    public String getFirstName() {
        return firstName;
    }


    @Override
    public String getLastName() {
        return lastName;
    }


    @Override
    public String getPhone() {
        return phone;
    }


    @Override
    public String getToken() {
        return token;
    }


    @Override
    public String getUserName() {
        return userName;
    }


    public void setCasinoName(String casinoName) {
        this.casinoName = casinoName;
    }


    public void setCountry(String country) {
        this.country = country;
    }


    public void setEmail(String email) {
        this.email = email;
    }


    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }


    public void setLastName(String lastName) {
        this.lastName = lastName;
    }


    public void setPhone(String phone) {
        this.phone = phone;
    }


    public void setToken(String token) {
        this.token = token;
    }


    public void setUserName(String userName) {
        this.userName = userName;
    }
    
    
    @Override
    public String toString() {
        // Prints every field, token included, in declaration order as
        // CheckUsernameAvailabilityRequest [userName=..., ..., token=..., [base text]]. The label
        // drops the class prefix.
        StringBuilder builder = new StringBuilder();
        builder.append("CheckUsernameAvailabilityRequest [userName=");
        builder.append(userName);
        builder.append(", firstName=");
        builder.append(firstName);
        builder.append(", lastName=");
        builder.append(lastName);
        builder.append(", email=");
        builder.append(email);
        builder.append(", country=");
        builder.append(country);
        builder.append(", casinoName=");
        builder.append(casinoName);
        builder.append(", phone=");
        builder.append(phone);
        builder.append(", token=");
        builder.append(token);
        builder.append(", [");
        builder.append(super.toString());
        builder.append("]");
        builder.append("]");
        return builder.toString();
    }


	/**
	 * Sets userName, firstName, lastName, email and country from the arguments in that order and
	 * leaves casinoName, phone and token null. Since all five parameters are String, swapping two
	 * arguments, such as first and last name, still compiles and silently stores them in the wrong
	 * fields.
	 */
	public UMSGW_CheckUsernameAvailabilityRequest(String userName, String firstName, String lastName, String email, String country){
		super(ID, 0);
		this.userName = userName;
		this.firstName = firstName;
		this.lastName = lastName;
		this.email = email;
		this.country = country;
	}
    
    

}
