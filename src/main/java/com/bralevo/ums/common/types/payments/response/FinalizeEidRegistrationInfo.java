/*
 * Result of finalizing an Eid registration: a flat set of personal, identity document, address,
 * contact and account fields on top of AbstractGalaxyInfo. Every field is a public String with a
 * matching getter and setter, so callers may fill it either way. Nothing here validates or parses
 * the values, so dates such as dateOfBirth and expirationDate stay in whatever text form the
 * producer used. toString lists all fields in a fixed order and passes only expirationDate through
 * SecurityUtils.getMaskedValue.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.core.common.types.api.SecurityUtils;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class FinalizeEidRegistrationInfo extends AbstractGalaxyInfo implements IInfo {
    /**
     * Serialization version id. If instances are serialized, changing it stops data written under
     * the old value from being read back.
     */
    public static final long serialVersionUID = 1L;

    public String firstName;
    public String lastName;
    /**
     * Date of birth is a plain string, and no format is enforced here.
     */
    public String dateOfBirth;
    public String personalId;
    public String idDocumentNumber;
    public String idDocumentType;
    public String citizenship;
    public String accountNumber;
    public String street;
    public String houseNumber;
    public String city;
    public String country;
    public String postCode;
    public String status;
    public String email;
    public String placeOfBirth;
    public String countryOfBirth;
    /**
     * expirationDate is the one field that toString does not print as stored.
     */
    public String expirationDate;

    /**
     * The only constructor. It passes 0 to the base class and leaves every field null.
     */
    public FinalizeEidRegistrationInfo() {
        super(0);
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getCitizenship() {
        return citizenship;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryOfBirth() {
        return countryOfBirth;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getIdDocumentNumber() {
        return idDocumentNumber;
    }

    public String getIdDocumentType() {
        return idDocumentType;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPersonalId() {
        return personalId;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getStatus() {
        return status;
    }

    public String getStreet() {
        return street;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setCitizenship(String citizenship) {
        this.citizenship = citizenship;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryOfBirth(String countryOfBirth) {
        this.countryOfBirth = countryOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setIdDocumentNumber(String idDocumentNumber) {
        this.idDocumentNumber = idDocumentNumber;
    }

    public void setIdDocumentType(String idDocumentType) {
        this.idDocumentType = idDocumentType;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPersonalId(String personalId) {
        this.personalId = personalId;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    @Override
    public String toString() {
        // Each append writes a value followed by the label of the next field. When a field is
        // added, its label and its value must be placed in the same order.
        StringBuilder sb = new StringBuilder("FinalizeEidRegistrationInfo [firstName=");
        sb.append(this.firstName).append(", lastName=");
        sb.append(this.lastName).append(", dateOfBirth=");
        sb.append(this.dateOfBirth).append(", personalId=");
        sb.append(this.personalId).append(", idDocumentNumber=");
        sb.append(this.idDocumentNumber).append(", idDocumentType=");
        sb.append(this.idDocumentType).append(", citizenship=");
        sb.append(this.citizenship).append(", accountNumber=");
        sb.append(this.accountNumber).append(", street=");
        sb.append(this.street).append(", houseNumber=");
        sb.append(this.houseNumber).append(", city=");
        sb.append(this.city).append(", country=");
        sb.append(this.country).append(", postCode=");
        sb.append(this.postCode).append(", status=");
        sb.append(this.status).append(", email=");
        sb.append(this.email).append(", placeOfBirth=");
        sb.append(this.placeOfBirth).append(", countryOfBirth=");
        sb.append(this.countryOfBirth).append(", expirationDate=");
        // The last field goes through SecurityUtils.getMaskedValue, and no further label follows
        // it.
        sb.append(SecurityUtils.getMaskedValue(this.expirationDate));
        // The superclass text follows the last value directly, inside its own brackets, for
        // example "..., expirationDate=M[S]]", where M is the getMaskedValue result and S is the
        // superclass output.
        return sb.append("[" + super.toString() + "]").append("]").toString();
    }
}
