/*
 * Holds a player record as a flat set of public fields, nearly all String, plus four nested
 * values: two lists and two address objects. Callers read and write each field either directly or
 * through its getter and setter. Each getter and setter only reads or assigns its one field, so no
 * state is derived, cached or shared between fields, and no call order is needed. The one piece of
 * logic is toString. It walks the fields in a fixed order through appendPair, masks three secret
 * values, and ends with the superclass's own string inside a bracketed section.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.registration.requests.AddressDetailsData;
import com.bralevo.ums.common.types.registration.requests.ContactAddressData;
import com.bralevo.ums.common.types.registration.requests.ContactChannelSettingData;

import java.util.List;

/**
 * Every instance field is public and also has a plain accessor pair, so direct field access and
 * the accessors are two routes to the same storage. A value written one way is seen the other way.
 * Nothing here validates, trims or converts input: dates, flags, counts and identifiers are all
 * kept as the exact String the caller supplied. Any format rule therefore lives in whatever code
 * fills or reads this object.
 */
public class GetPlayerInfoInfo extends AbstractGalaxyInfo implements IInfo{

    /**
     * If the class is serializable through its supertypes, Java serialization compares this value
     * between writer and reader. Changing it makes objects written with the old value fail to load
     * with an InvalidClassException. It is declared public static final, so it belongs to the
     * class, not to any instance, and toString never prints it.
     */
    public static final long serialVersionUID = 4442338172375554377L;
    
    /**
     * In toString this is the first plain String field printed after changeTimestamp and
     * playerNetworkData. Its label is written by the step before it rather than by its own
     * appendPair call.
     */
    public String casinoName;

    public String username;

    public String address;

    public String birthDate;

    public String bonusGroupId;

    public String cellphone;

    public String city;

    public String countryCode;

    public String coupon;

    public String currency;

    /**
     * custom01 to custom08 are declared here, and custom09 to custom20 are declared further down.
     * toString follows the same split, printing this block of eight early and the other twelve
     * after idCardIssueDate. Adding a new custom field means placing its label in the matching
     * spot of that chain.
     */
    public String custom01;

    public String custom02;

    public String custom03;

    public String custom04;

    public String custom05;

    public String custom06;

    public String custom07;

    public String custom08;

    public String email;

    public String fax;

    public String firstName;

    public String funUsername;

    public String funPassword;

    public String lastName;

    public String noBonus;

    public String occupation;

    public String phone;

    public String sex;

    public String state;

    public String title;

    public String vipLevel;
    
    public String wantMail;

    public String workPhone;

    public String zip;

    public String advertiser;

    public String bannerId;

    public String clientType;

    public String creferer;

    public String language;

    public String profileId;

    public String refererUrl;

    public String serial;
    
    public String remoteIp;
    
    public String authenticationPhones;
    
    /**
     * toString never prints this value: a non-null PIN shows as four asterisks, and a null one
     * shows as the word null. The getter still returns the real value.
     */
    public String authenticationPIN;
    
    public String signupDate;
    
    public String signupClientVersion;
    
    public String signupChannelId;
    
    public String membershipLevel;
    
    /**
     * Masked in toString the same way as authenticationPIN: a non-null value prints as four
     * asterisks and null prints as null. The getter and the public field both give the real value.
     */
    public String password;
    
    public String countryOfBirth;

    public String cityOfBirth;

    public String departmentOfBirth;

    public String externalId;

    public String personalId;

    public String sogeiRegionCode;

    public String birthProvince;

    public String province;

    public String citizenship;

    public String postOfficeBox;

    public String passportId;

    public String idCardNumber;

    public String driversLicenceNumber;

    public String passportIssuePlace;

    public String driversLicenceIssuePlace;

    public String idCardIssuePlace;

    public String passportIssuer;

    public String driversLicenceIssuer;

    public String idCardIssuer;

    public String passportIssueDate;
    
    public String driversLicenceIssueDate;
    
    public String idCardIssueDate;
    
    public String custom09;

    public String custom10;

    public String custom11;

    public String custom12;

    public String custom13;

    public String custom14;

    public String custom15;

    public String custom16;

    public String custom17;

    public String custom18;

    public String custom19;

    public String custom20;
   
    public String primaryDocument;
    
    public String tcVersion;
   
    public String verificationQuestion;
    
    /**
     * The third and last value that toString masks. A non-null answer prints as four asterisks,
     * null prints as null, and verificationQuestion beside it is printed in full.
     */
    public String verificationAnswer;
    
    public String frozen;
    
    public String clientSkin;
    
    public String regulatorNetworkId;
    
    public String regulatorLicenseeId;

    public String comments;
    
    public String intendedGamblingVolume;
    
    public String telebetAccountNumber;
    
    public String telebetShortAccountNumber;
    
    public String signupClientPlatform;
    
    public String heardFrom;
    
    public String fullFirstname;
    
    public String fullFirstSurname;
    
    public String fullSecondSurname;
    
    public String taxResidenceRegion;
    
    public String isInternalPlayer;
    
    public String suspended;
    
    public String playerHash;
    
    public String accountBusinessPhase;
    
    public String signupVenue;
    
    public String signupDeviceType;

    public String secondFirstName;
    
    public String playerDormancy;
    
    public String playerCode;
    
    public String signupClientChannel;

    public String signupDeliveryPlatform;

    public String signupDeviceBrowser;

    public String signupOsName;

    public String signupOsVersion;
    
    /**
     * Unlike the String fields, this list is printed in toString by StringBuilder.append(Object).
     * That renders it through String.valueOf, so it shows as null or as the list's own bracketed
     * form built from each element's toString.
     */
    public List<ContactChannelSettingData> contactPreferences;
    
    public String ageVerificationStatus;
    
    public String ageVerificationDate;
    
    public String iban;
    
    public String mobilePhoneVerified;
    
    public String markEmailVerified;
    
    public String taxResidenceCountry;
    
    public String passportExpiryDate;
    
    public String driversLicenseExpiryDate;
    
    public String idCardExpiryDate;
    
    public String activeIdToken;
    
    public String syncToExternal;
    
    public String oauth2ClientId;
    
    public String payComUsername;
    
    public String supportNumber;
    
    public String nationalID;
    
    public String homeVenue;

    /**
     * Printed in toString through the element type's own toString, or as null. It is placed after
     * homeVenue and before contactAddress, not in declaration order.
     */
    public AddressDetailsData addressDetails;
    
    public String casinoNickname;

    public String markAsBlacklisted;

    public String blacklistedDate;

    public String haveidcopyfax;

    public String playerClientId;

    public String additionalDocsProvided;

    public String bankAccountNumber;

    public String userId;

    public String residencePermitNumber;

    public String residencePermitIssuer;

    public String residencePermitIssuePlace;

    public String residencePermitIssueDate;

    public String residencePermitExpiryDate;

    public String loginName;

    public String poaProvided;

    public String digitalIdCardNumber;

    public String digitalIdCardIssuePlace;

    public String digitalIdCardIssuer;

    public String digitalIdCardIssueDate;

    public String digitalIdCardExpiryDate;

    /**
     * This list is printed second in toString, right after changeTimestamp, even though it is
     * declared near the end of the fields. Anyone comparing logged output with the declaration
     * order should expect that jump.
     */
    public List<NetworkPlayerData> playerNetworkData;

    /**
     * Declared last among the fields but printed in toString straight after addressDetails. Like
     * the other nested values, its label is appended by hand, because appendPair only takes a
     * String.
     */
    public ContactAddressData contactAddress;

    /**
     * Passes 0 to the superclass constructor and sets nothing else. Every field of this class
     * therefore starts as null, and the two lists start as null rather than empty, so callers must
     * check before iterating.
     */
    public GetPlayerInfoInfo() {
        // The argument is fixed, so every instance is built with the same superclass state and no
        // caller can choose it.
        super(0);
    }

    /**
     * From here on each getter returns its field and each setter assigns it, with no checks. A
     * null or empty argument is stored as is, and a later set simply replaces the earlier value.
     */
    public String getAdvertiser() {
        return advertiser;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getCreferer() {
        return creferer;
    }

    public void setCreferer(String creferer) {
        this.creferer = creferer;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getRefererUrl() {
        return refererUrl;
    }

    public void setRefererUrl(String refererUrl) {
        this.refererUrl = refererUrl;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }
    
    /**
     * The accessors from here to the cellphone pair use a brace-on-next-line layout. Their
     * behaviour is the same plain read or assign as the rest.
     */
    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getFax()
    {
        return fax;
    }

    public void setFax(String fax)
    {
        this.fax = fax;
    }

    public String getVipLevel()
    {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel)
    {
        this.vipLevel = vipLevel;
    }

    /**
     * Stored as a free-form String; no set of allowed values is enforced here.
     */
    public String getSex()
    {
        return sex;
    }

    public void setSex(String sex)
    {
        this.sex = sex;
    }

    /**
     * Kept as a String, not a boolean, so any text, including null, is accepted. The reader must
     * decide how to interpret it.
     */
    public String getWantMail()
    {
        return wantMail;
    }

    public void setWantMail(String wantMail)
    {
        this.wantMail = wantMail;
    }

    public String getOccupation()
    {
        return occupation;
    }

    public void setOccupation(String occupation)
    {
        this.occupation = occupation;
    }

    public String getPostOfficeBox()
    {
        return postOfficeBox;
    }

    public void setPostOfficeBox(String postOfficeBox)
    {
        this.postOfficeBox = postOfficeBox;
    }

    /**
     * Also a String flag with no parsing, like wantMail; null and empty are both accepted and kept
     * apart.
     */
    public String getNoBonus()
    {
        return noBonus;
    }

    public void setNoBonus(String noBonus)
    {
        this.noBonus = noBonus;
    }

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public String getCoupon()
    {
        return coupon;
    }

    public void setCoupon(String coupon)
    {
        this.coupon = coupon;
    }

    public String getLastName()
    {
        return lastName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public String getCountryCode()
    {
        return countryCode;
    }

    public void setCountryCode(String countryCode)
    {
        this.countryCode = countryCode;
    }

    public String getPhone()
    {
        return phone;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }
    
    public String getWorkPhone()
    {
        return workPhone;
    }

    public void setWorkPhone(String workPhone)
    {
        this.workPhone = workPhone;
    }
    
    /**
     * The birth date is a String with no date parsing, so its format is whatever the caller wrote.
     * Comparing or sorting it as text only works if every writer uses the same layout.
     */
    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getAddress()
    {
        return address;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public String getState()
    {
        return state;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public String getZip()
    {
        return zip;
    }

    public void setZip(String zip)
    {
        this.zip = zip;
    }

    public String getCurrency()
    {
        return currency;
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }
    
    public String getCasinoName()
    {
        return casinoName;
    }
    
    public void setCasinoName(String casinoName)
    {
        this.casinoName = casinoName;
    }
    
    public String getUsername()
    {
        return username;
    }
    
    public void setUsername(String username)
    {
        this.username = username;
    }

    public String getFunUsername() {
        return funUsername;
    }

    public void setFunUsername(String funUsername) {
        this.funUsername = funUsername;
    }
    
    public String getFunPassword() {
        return funPassword;
    }

    public void setFunPassword(String funPassword) {
        this.funPassword = funPassword;
    }
    
    public String getBonusGroupId()
    {
        return bonusGroupId;
    }
    
    public void setBonusGroupId(String bonusGroupId)
    {
        this.bonusGroupId = bonusGroupId;
    }

    public String getCustom01() {
        return custom01;
    }

    public void setCustom01(String custom01) {
        this.custom01 = custom01;
    }

    public String getCustom02() {
        return custom02;
    }

    public void setCustom02(String custom02) {
        this.custom02 = custom02;
    }

    public String getCustom03() {
        return custom03;
    }

    public void setCustom03(String custom03) {
        this.custom03 = custom03;
    }

    public String getCustom04() {
        return custom04;
    }

    public void setCustom04(String custom04) {
        this.custom04 = custom04;
    }

    public String getCustom05() {
        return custom05;
    }

    public void setCustom05(String custom05) {
        this.custom05 = custom05;
    }

    public String getCustom06() {
        return custom06;
    }

    public void setCustom06(String custom06) {
        this.custom06 = custom06;
    }

    public String getCustom07() {
        return custom07;
    }

    public void setCustom07(String custom07) {
        this.custom07 = custom07;
    }

    public String getCustom08() {
        return custom08;
    }

    public void setCustom08(String custom08) {
        this.custom08 = custom08;
    }

    public String getRemoteIp() {
        return remoteIp;
    }

    public void setRemoteIp(String remoteIp) {
        this.remoteIp = remoteIp;
    }

    public String getAuthenticationPhones() {
        return authenticationPhones;
    }

    public void setAuthenticationPhones(String authenticationPhones) {
        this.authenticationPhones = authenticationPhones;
    }

    public String getAuthenticationPIN() {
        return authenticationPIN;
    }

    public void setAuthenticationPIN(String authenticationPIN) {
        this.authenticationPIN = authenticationPIN;
    }
    
    public String getSignupDate() {
        return signupDate;
    }

    public void setSignupDate(String signupDate) {
        this.signupDate = signupDate;
    }

    public String getSignupClientVersion() {
        return signupClientVersion;
    }

    public void setSignupClientVersion(String signupClientVersion) {
        this.signupClientVersion = signupClientVersion;
    }

    public String getSignupChannelId() {
        return signupChannelId;
    }

    public void setSignupChannelId(String signupChannelId) {
        this.signupChannelId = signupChannelId;
    }
    
    public String getMembershipLevel() {
        return membershipLevel;
    }

    public void setMembershipLevel(String membershipLevel) {
        this.membershipLevel = membershipLevel;
    }
    
    /**
     * Returns the stored password unmasked. The masking exists only inside toString, so anything
     * that prints this getter's result directly bypasses it.
     */
    public String getPassword() {
        return password;
    }
    
    public void setPassword(String password) {
        this.password = password;
    }

    public String getCountryOfBirth() {
        return countryOfBirth;
    }

    public void setCountryOfBirth(String countryOfBirth) {
        this.countryOfBirth = countryOfBirth;
    }

    public String getCityOfBirth() {
        return cityOfBirth;
    }

    public void setCityOfBirth(String cityOfBirth) {
        this.cityOfBirth = cityOfBirth;
    }

    public String getDepartmentOfBirth() {
        return departmentOfBirth;
    }

    public void setDepartmentOfBirth(String departmentOfBirth) {
        this.departmentOfBirth = departmentOfBirth;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getPersonalId() {
        return personalId;
    }

    public void setPersonalId(String personalId) {
        this.personalId = personalId;
    }

    /**
     * The name is used as it stands; this accessor pair, like the others, copies the String in and
     * out unchanged.
     */
    public String getSogeiRegionCode() {
        return sogeiRegionCode;
    }

    public void setSogeiRegionCode(String sogeiRegionCode) {
        this.sogeiRegionCode = sogeiRegionCode;
    }

    public String getBirthProvince() {
        return birthProvince;
    }

    public void setBirthProvince(String birthProvince) {
        this.birthProvince = birthProvince;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCitizenship() {
        return citizenship;
    }

    public void setCitizenship(String citizenship) {
        this.citizenship = citizenship;
    }

    /**
     * Passport, ID card and driver's licence details follow in groups of number, issue place,
     * issuer and issue date. Each is a separate String with no link between them, so setting one
     * never clears or checks another.
     */
    public String getPassportId() {
        return passportId;
    }

    public void setPassportId(String passportId) {
        this.passportId = passportId;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getDriversLicenceNumber() {
        return driversLicenceNumber;
    }

    public void setDriversLicenceNumber(String driversLicenceNumber) {
        this.driversLicenceNumber = driversLicenceNumber;
    }
    
    public String getPassportIssuePlace() {
        return passportIssuePlace;
    }

    public void setPassportIssuePlace(String passportIssuePlace) {
        this.passportIssuePlace = passportIssuePlace;
    }

    public String getDriversLicenceIssuePlace() {
        return driversLicenceIssuePlace;
    }

    public void setDriversLicenceIssuePlace(String driversLicenceIssuePlace) {
        this.driversLicenceIssuePlace = driversLicenceIssuePlace;
    }

    public String getIdCardIssuePlace() {
        return idCardIssuePlace;
    }

    public void setIdCardIssuePlace(String idCardIssuePlace) {
        this.idCardIssuePlace = idCardIssuePlace;
    }

    public String getPassportIssuer() {
        return passportIssuer;
    }

    public void setPassportIssuer(String passportIssuer) {
        this.passportIssuer = passportIssuer;
    }

    public String getDriversLicenceIssuer() {
        return driversLicenceIssuer;
    }

    public void setDriversLicenceIssuer(String driversLicenceIssuer) {
        this.driversLicenceIssuer = driversLicenceIssuer;
    }

    public String getIdCardIssuer() {
        return idCardIssuer;
    }

    public void setIdCardIssuer(String idCardIssuer) {
        this.idCardIssuer = idCardIssuer;
    }

    /**
     * Issue dates are plain Strings like birthDate. Ordering or expiry checks against these values
     * have to parse them elsewhere.
     */
    public String getPassportIssueDate() {
        return passportIssueDate;
    }

    public void setPassportIssueDate(String passportIssueDate) {
        this.passportIssueDate = passportIssueDate;
    }

    public String getDriversLicenceIssueDate() {
        return driversLicenceIssueDate;
    }

    public void setDriversLicenceIssueDate(String driversLicenceIssueDate) {
        this.driversLicenceIssueDate = driversLicenceIssueDate;
    }

    public String getIdCardIssueDate() {
        return idCardIssueDate;
    }

    public void setIdCardIssueDate(String idCardIssueDate) {
        this.idCardIssueDate = idCardIssueDate;
    }
	
    /**
     * Second custom block, custom09 to custom20, with the same plain accessors as custom01 to
     * custom08.
     */
    public String getCustom09() {
        return custom09;
    }

    public void setCustom09(String custom09) {
        this.custom09 = custom09;
    }

    public String getCustom10() {
        return custom10;
    }

    public void setCustom10(String custom10) {
        this.custom10 = custom10;
    }

    public String getCustom11() {
        return custom11;
    }

    public void setCustom11(String custom11) {
        this.custom11 = custom11;
    }

    public String getCustom12() {
        return custom12;
    }

    public void setCustom12(String custom12) {
        this.custom12 = custom12;
    }

    public String getCustom13() {
        return custom13;
    }

    public void setCustom13(String custom13) {
        this.custom13 = custom13;
    }

    public String getCustom14() {
        return custom14;
    }

    public void setCustom14(String custom14) {
        this.custom14 = custom14;
    }

    public String getCustom15() {
        return custom15;
    }

    public void setCustom15(String custom15) {
        this.custom15 = custom15;
    }

    public String getCustom16() {
        return custom16;
    }

    public void setCustom16(String custom16) {
        this.custom16 = custom16;
    }

    public String getCustom17() {
        return custom17;
    }

    public void setCustom17(String custom17) {
        this.custom17 = custom17;
    }

    public String getCustom18() {
        return custom18;
    }

    public void setCustom18(String custom18) {
        this.custom18 = custom18;
    }

    public String getCustom19() {
        return custom19;
    }

    public void setCustom19(String custom19) {
        this.custom19 = custom19;
    }

    public String getCustom20() {
        return custom20;
    }

    public void setCustom20(String custom20) {
        this.custom20 = custom20;
    }

    public String getPrimaryDocument() {
        return primaryDocument;
    }

    public void setPrimaryDocument(String primaryDocument) {
        this.primaryDocument = primaryDocument;
    }
    
    public String getTcVersion() {
        return tcVersion;
    }

    public void setTcVersion(String tcVersion) {
        this.tcVersion = tcVersion;
    }
    
    public String getVerificationQuestion() {
        return verificationQuestion;
    }

    public void setVerificationQuestion(String verificationQuestion) {
        this.verificationQuestion = verificationQuestion;
    }

    /**
     * Like password, this getter returns the real answer; only toString hides it.
     */
    public String getVerificationAnswer() {
        return verificationAnswer;
    }

    public void setVerificationAnswer(String verificationAnswer) {
        this.verificationAnswer = verificationAnswer;
    }
    
    /**
     * A String, not a boolean, so callers comparing it must agree on the text used for each state.
     */
    public String getFrozen() {
        return frozen;
    }

    public void setFrozen(String frozen) {
        this.frozen = frozen;
    }
    
    public String getClientSkin() {
        return clientSkin;
    }

    public void setClientSkin(String clientSkin) {
        this.clientSkin = clientSkin;
    }
    
    public String getRegulatorNetworkId() {
        return regulatorNetworkId;
    }

    public void setRegulatorNetworkId(String regulatorNetworkId) {
        this.regulatorNetworkId = regulatorNetworkId;
    }

    public String getRegulatorLicenseeId() {
        return regulatorLicenseeId;
    }

    public void setRegulatorLicenseeId(String regulatorLicenseeId) {
        this.regulatorLicenseeId = regulatorLicenseeId;
    }
    
    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
    
    public String getIntendedGamblingVolume() {
        return intendedGamblingVolume;
    }

    public void setIntendedGamblingVolume(String intendedGamblingVolume) {
        this.intendedGamblingVolume = intendedGamblingVolume;
    }
    
    public String getTelebetAccountNumber() {
        return telebetAccountNumber;
    }
    
    public void setTelebetAccountNumber(String telebetAccountNumber) {
        this.telebetAccountNumber = telebetAccountNumber;
    }
      
    public String getTelebetShortAccountNumber() {
         return telebetShortAccountNumber;
    }
    
    public void setTelebetShortAccountNumber(String telebetShortAccountNumber) {
         this.telebetShortAccountNumber = telebetShortAccountNumber;
    }
    
    public String getSignupClientPlatform() {
        return signupClientPlatform;
   }
     
    public void setSignupClientPlatform(String signupClientPlatform) {
        this.signupClientPlatform = signupClientPlatform;
    }
  
    public String getHeardFrom() {
        return heardFrom;
    }
    
    public void setHeardFrom(String heardFrom) {
        this.heardFrom = heardFrom;
    }
    
    public String getFullFirstname() {
        return fullFirstname;
    }
    
    public void setFullFirstname(String fullFirstname) {
        this.fullFirstname = fullFirstname;
    }
    
    public String getFullFirstSurname() {
        return fullFirstSurname;
    }
    
    public void setFullFirstSurname(String fullFirstSurname) {
        this.fullFirstSurname = fullFirstSurname;
    }

    public String getFullSecondSurname() {
        return fullSecondSurname;
    }
    
    public void setFullSecondSurname(String fullSecondSurname) {
        this.fullSecondSurname = fullSecondSurname;
    }
    
    public String getTaxResidenceRegion() {
        return taxResidenceRegion;
    }

    public void setTaxResidenceRegion( String taxResidenceRegion ) {
        this.taxResidenceRegion = taxResidenceRegion;
    }
    
    /**
     * The getter is named getIsInternalPlayer because the field is a String called
     * isInternalPlayer, not a boolean. Bean tools that map by name will therefore see the property
     * as isInternalPlayer.
     */
    public String getIsInternalPlayer() {
        return isInternalPlayer;
    }
    
    public void setIsInternalPlayer( String isInternalPlayer ) {
        this.isInternalPlayer = isInternalPlayer;
    }
    
    /**
     * Another status kept as a String; null means only that nothing was set on this object.
     */
    public String getSuspended() {
        return suspended;
    }

    public void setSuspended( String suspended ) {
        this.suspended = suspended;
    }
    
    public String getPlayerHash() {
        return playerHash;
    }

    public void setPlayerHash( String playerHash ) {
        this.playerHash = playerHash;
    }
    
    public String getAccountBusinessPhase() {
        return accountBusinessPhase;
    }
    
    public void setAccountBusinessPhase ( String accountBusinessPhase ) {
        this.accountBusinessPhase = accountBusinessPhase;
    }
    
    public String getSignupVenue() {
        return signupVenue;
    }
    
    public void setSignupVenue ( String signupVenue ) {
        this.signupVenue = signupVenue;
    }
    
    public String getSignupDeviceType() {
        return signupDeviceType;
    }
    
    public void setSignupDeviceType ( String signupDeviceType ) {
        this.signupDeviceType = signupDeviceType;
    }

    public String getSecondFirstName() {
        return secondFirstName;
    }

    public void setSecondFirstName(String secondFirstName) {
        this.secondFirstName = secondFirstName;
    }
    
    public String getPlayerDormancy() {
        return playerDormancy;
    }
    
    public void setPlayerDormancy(String playerDormancy) {
        this.playerDormancy = playerDormancy;
    }
    
    public String getPlayerCode() {
        return playerCode;
    }
    
    public void setPlayerCode(String playerCode) {
        this.playerCode = playerCode;
    }
    
    public String getSignupClientChannel() {
        return signupClientChannel;
    }
    
    public void setSignupClientChannel(String signupClientChannel) {
        this.signupClientChannel = signupClientChannel;
    }

    public String getSignupDeliveryPlatform() {
        return signupDeliveryPlatform;
    }

    public void setSignupDeliveryPlatform(String signupDeliveryPlatform) {
        this.signupDeliveryPlatform = signupDeliveryPlatform;
    }

    public String getSignupDeviceBrowser() {
        return signupDeviceBrowser;
    }

    public void setSignupDeviceBrowser(String signupDeviceBrowser) {
        this.signupDeviceBrowser = signupDeviceBrowser;
    }

    public String getSignupOsName() {
        return signupOsName;
    }

    public void setSignupOsName(String signupOsName) {
        this.signupOsName = signupOsName;
    }

    public String getSignupOsVersion() {
        return signupOsVersion;
    }

    public void setSignupOsVersion(String signupOsVersion) {
        this.signupOsVersion = signupOsVersion;
    }
    
    public String getAgeVerificationStatus() {
        return ageVerificationStatus;
    }

    public void setAgeVerificationStatus(String ageVerificationStatus) {
        this.ageVerificationStatus = ageVerificationStatus;
    }
    
    public String getAgeVerificationDate() {
        return ageVerificationDate;
    }

    public void setAgeVerificationDate(String ageVerificationDate) {
        this.ageVerificationDate = ageVerificationDate;
    }
    
    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the result changes
     * what this object holds and what toString prints.
     */
    public List<ContactChannelSettingData> getContactPreferences() {
        return contactPreferences;
    }

    /**
     * Stores the caller's list reference directly. Later changes the caller makes to that list
     * show through here, and passing null puts the field back to its initial state.
     */
    public void setContactPreferences(List<ContactChannelSettingData> contactPreferences) {
        this.contactPreferences = contactPreferences;
    }
    
    public String getIban() {
        return iban;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }
    
    public String getMobilePhoneVerified() {
        return mobilePhoneVerified;
    }

    public void setMobilePhoneVerified(String mobilePhoneVerified) {
        this.mobilePhoneVerified = mobilePhoneVerified;
    }
    
    public String getMarkEmailVerified() {
        return markEmailVerified;
    }

    public void setMarkEmailVerified(String markEmailVerified) {
        this.markEmailVerified = markEmailVerified;
    }
    
    public String getTaxResidenceCountry() {
        return taxResidenceCountry;
    }
    
    public void setTaxResidenceCountry(String taxResidenceCountry) {
        this.taxResidenceCountry = taxResidenceCountry;
    }
    
    /**
     * The three expiry dates are Strings like the issue dates. The licence one is spelled
     * driversLicenseExpiryDate, while the other licence fields use driversLicence, so text
     * searches for one spelling miss the other.
     */
    public String getPassportExpiryDate() {
        return passportExpiryDate;
    }

    public void setPassportExpiryDate(String passportExpiryDate) {
        this.passportExpiryDate = passportExpiryDate;
    }

    public String getDriversLicenseExpiryDate() {
        return driversLicenseExpiryDate;
    }

    public void setDriversLicenseExpiryDate(String driversLicenseExpiryDate) {
        this.driversLicenseExpiryDate = driversLicenseExpiryDate;
    }

    public String getIdCardExpiryDate() {
        return idCardExpiryDate;
    }

    public void setIdCardExpiryDate(String idCardExpiryDate) {
        this.idCardExpiryDate = idCardExpiryDate;
    }

    public String getActiveIdToken() {
        return activeIdToken;
    }

    public void setActiveIdToken(String activeIdToken) {
        this.activeIdToken = activeIdToken;
    }

    /**
     * Reads the field through this., which behaves the same as the unqualified reads in the other
     * getters.
     */
    public String getSyncToExternal() {
        return this.syncToExternal;
    }

    public void setSyncToExternal(String syncToExternal) {
        this.syncToExternal = syncToExternal;
    }
    
    public String getOauth2ClientId() {
        return oauth2ClientId;
    }

    public void setOauth2ClientId(String oauth2ClientId) {
        this.oauth2ClientId = oauth2ClientId;
    }

    public String getPayComUsername() {
        return payComUsername;
    }

    public void setPayComUsername(String payComUsername) {
        this.payComUsername = payComUsername;
    }

    public String getSupportNumber() {
        return supportNumber;
    }

    public void setSupportNumber(String supportNumber) {
        this.supportNumber = supportNumber;
    }

    public String getNationalID() {
        return nationalID;
    }

    public void setNationalID(String nationalID) {
        this.nationalID = nationalID;
    }

    /**
     * The accessors from here down are written on one line each. They still only return or assign
     * their single field.
     */
    public String getHomeVenue() { return homeVenue; }

    public void setHomeVenue(String homeVenue) { this.homeVenue = homeVenue; }

    /**
     * Returns the stored object reference. Changes made through it affect this record too.
     */
    public AddressDetailsData getAddressDetails() { return addressDetails; }

    /**
     * Stores the given object reference as is, and null is allowed.
     */
    public void setAddressDetails(AddressDetailsData addressDetails) { this.addressDetails = addressDetails; }

    public String getCasinoNickname() { return casinoNickname; }

    public void setCasinoNickname(String casinoNickname) { this.casinoNickname = casinoNickname; }

    public String getMarkAsBlacklisted() { return markAsBlacklisted; }

    public void setMarkAsBlacklisted(String markAsBlacklisted) { this.markAsBlacklisted = markAsBlacklisted; }

    public String getBlacklistedDate() { return blacklistedDate; }

    public void setBlacklistedDate(String blacklistedDate) { this.blacklistedDate = blacklistedDate; }

    public String getHaveidcopyfax() { return haveidcopyfax; }

    public void setHaveidcopyfax(String haveidcopyfax) { this.haveidcopyfax = haveidcopyfax; }

    public String getPlayerClientId() { return playerClientId; }

    public void setPlayerClientId(String playerClientId) { this.playerClientId = playerClientId; }

    public String getAdditionalDocsProvided() { return additionalDocsProvided; }

    public void setAdditionalDocsProvided(String additionalDocsProvided) { this.additionalDocsProvided = additionalDocsProvided; }

    public String getBankAccountNumber() { return bankAccountNumber; }

    public void setBankAccountNumber(String bankAccountNumber) { this.bankAccountNumber = bankAccountNumber; }

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    /**
     * Residence permit details follow the same number, issuer, issue place, issue date and expiry
     * date pattern as the other documents. Each is an independent String.
     */
    public String getResidencePermitNumber() { return residencePermitNumber; }

    public void setResidencePermitNumber(String residencePermitNumber) { this.residencePermitNumber = residencePermitNumber; }

    public String getResidencePermitIssuer() { return residencePermitIssuer; }

    public void setResidencePermitIssuer(String residencePermitIssuer) { this.residencePermitIssuer = residencePermitIssuer; }

    public String getResidencePermitIssuePlace() { return residencePermitIssuePlace; }

    public void setResidencePermitIssuePlace(String residencePermitIssuePlace) { this.residencePermitIssuePlace = residencePermitIssuePlace; }

    public String getResidencePermitIssueDate() { return residencePermitIssueDate; }

    public void setResidencePermitIssueDate(String residencePermitIssueDate) { this.residencePermitIssueDate = residencePermitIssueDate; }

    public String getResidencePermitExpiryDate() { return residencePermitExpiryDate; }

    public void setResidencePermitExpiryDate(String residencePermitExpiryDate) { this.residencePermitExpiryDate = residencePermitExpiryDate; }

    public String getLoginName() { return loginName; }

    public void setLoginName(String loginName) { this.loginName = loginName; }
 
    public String getPoaProvided() { return poaProvided; }

    public void setPoaProvided(String poaProvided) { this.poaProvided = poaProvided; }

    /**
     * Digital ID card details, again five independent Strings with no parsing.
     */
    public String getDigitalIdCardNumber() { return digitalIdCardNumber; }

    public void setDigitalIdCardNumber(String digitalIdCardNumber) { this.digitalIdCardNumber = digitalIdCardNumber; }

    public String getDigitalIdCardIssuePlace() { return digitalIdCardIssuePlace; }

    public void setDigitalIdCardIssuePlace(String digitalIdCardIssuePlace) { this.digitalIdCardIssuePlace = digitalIdCardIssuePlace; }

    public String getDigitalIdCardIssuer() { return digitalIdCardIssuer; }

    public void setDigitalIdCardIssuer(String digitalIdCardIssuer) { this.digitalIdCardIssuer = digitalIdCardIssuer; }

    public String getDigitalIdCardIssueDate() { return digitalIdCardIssueDate; }

    public void setDigitalIdCardIssueDate(String digitalIdCardIssueDate) { this.digitalIdCardIssueDate = digitalIdCardIssueDate; }

    public String getDigitalIdCardExpiryDate() { return digitalIdCardExpiryDate; }

    public void setDigitalIdCardExpiryDate(String digitalIdCardExpiryDate) { this.digitalIdCardExpiryDate = digitalIdCardExpiryDate; }

    /**
     * Returns the live list reference, as getContactPreferences does; mutating it changes this
     * object.
     */
    public List<NetworkPlayerData> getPlayerNetworkData() { return playerNetworkData; }

    /**
     * Keeps the caller's list reference, so the caller and this object share one list from then
     * on.
     */
    public void setPlayerNetworkData(List<NetworkPlayerData> playerNetworkData) { this.playerNetworkData = playerNetworkData; }

    /**
     * Returns the same ContactAddressData instance that was last set, or null if none was.
     */
    public ContactAddressData getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(ContactAddressData contactAddress) {
        this.contactAddress = contactAddress;
    }

    /**
     * Reads a field declared below the accessors. Java allows a method to use a field declared
     * later in the class, so the position has no effect on behaviour.
     */
    public String getChangeTimestamp() {
        return changeTimestamp;
    }

    public void setChangeTimestamp(String changeTimestamp) {
        this.changeTimestamp = changeTimestamp;
    }

    /**
     * Declared after the accessors but printed first by toString. Its own label is the literal
     * written before the appendPair chain starts.
     */
    public String changeTimestamp;
    
    /**
     * Builds one line listing every field in a fixed order and masks three secrets. The
     * superclass's string is nested inside brackets at the end.
     */
    @Override
    public String toString() {
        // A single builder is threaded through every appendPair call, so the whole string is
        // assembled in one buffer and produced once at the end.
        StringBuilder builder = new StringBuilder();
        // Writes the class name, the opening bracket and the first label. appendPair only ever
        // writes the label of the field after the one it prints, so the very first label has to be
        // written here.
        builder.append("GetPlayerInfoInfo [changeTimestamp=");
        // Prints changeTimestamp, then opens the playerNetworkData label. For example, a timestamp
        // "T1" gives "GetPlayerInfoInfo [changeTimestamp=T1, playerNetworkData=".
        appendPair(changeTimestamp, builder, ", playerNetworkData=");
        // The list is not a String, so it goes through StringBuilder.append(Object) instead of
        // appendPair. That prints null or the list's own text.
        builder.append(playerNetworkData);
        // Because the previous step did not go through appendPair, the casinoName label is added
        // by hand to keep labels and values alternating.
        builder.append(", casinoName=");
        // Trace: casinoName "C" and username null produce "casinoName=C, username=null, address="
        // over this and the next call. A null value is written as the text null, not skipped.
        appendPair(casinoName, builder, ", username=");
        appendPair(username, builder, ", address=");
        appendPair(address, builder, ", birthDate=");
        appendPair(birthDate, builder, ", bonusGroupId=");
        appendPair(bonusGroupId, builder, ", cellphone=");
        appendPair(cellphone, builder, ", city=");
        appendPair(city, builder, ", countryCode=");
        appendPair(countryCode, builder, ", coupon=");
        appendPair(coupon, builder, ", currency=");
        appendPair(currency, builder, ", custom01=");
        appendPair(custom01, builder, ", custom02=");
        appendPair(custom02, builder, ", custom03=");
        appendPair(custom03, builder, ", custom04=");
        appendPair(custom04, builder, ", custom05=");
        appendPair(custom05, builder, ", custom06=");
        appendPair(custom06, builder, ", custom07=");
        appendPair(custom07, builder, ", custom08=");
        appendPair(custom08, builder, ", email=");
        appendPair(email, builder, ", fax=");
        appendPair(fax, builder, ", firstName=");
        appendPair(firstName, builder, ", funUsername=");
        appendPair(funUsername, builder, ", funPassword=");
        appendPair(funPassword, builder, ", lastName=");
        appendPair(lastName, builder, ", noBonus=");
        appendPair(noBonus, builder, ", occupation=");
        appendPair(occupation, builder, ", phone=");
        appendPair(phone, builder, ", sex=");
        appendPair(sex, builder, ", state=");
        appendPair(state, builder, ", title=");
        appendPair(title, builder, ", vipLevel=");
        appendPair(vipLevel, builder, ", wantMail=");
        appendPair(wantMail, builder, ", workPhone=");
        appendPair(workPhone, builder, ", zip=");
        appendPair(zip, builder, ", advertiser=");
        appendPair(advertiser, builder, ", bannerId=");
        appendPair(bannerId, builder, ", clientType=");
        appendPair(clientType, builder, ", creferer=");
        appendPair(creferer, builder, ", language=");
        appendPair(language, builder, ", profileId=");
        appendPair(profileId, builder, ", refererUrl=");
        appendPair(refererUrl, builder, ", serial=");
        appendPair(serial, builder, ", remoteIp=");
        appendPair(remoteIp, builder, ", authenticationPhones=");
        appendPair(authenticationPhones, builder, ", authenticationPIN=");
        // Masks the PIN. Any non-null value, even an empty String, becomes "****", while null
        // passes through and prints as null. This shows whether a PIN is set without revealing it.
        appendPair(authenticationPIN == null ? null : "****", builder, ", signupDate=");
        appendPair(signupDate, builder, ", signupClientVersion=");
        appendPair(signupClientVersion, builder, ", signupChannelId=");
        appendPair(signupChannelId, builder, ", membershipLevel=");
        appendPair(membershipLevel, builder, ", password=");
        // Same masking for the password. For example, password "abc" prints as "password=****",
        // and a null password prints as "password=null".
        appendPair(password == null ? null : "****", builder, ", countryOfBirth=");
        appendPair(countryOfBirth, builder, ", cityOfBirth=");
        appendPair(cityOfBirth, builder, ", departmentOfBirth=");
        appendPair(departmentOfBirth, builder, ", externalId=");
        appendPair(externalId, builder, ", personalId=");
        appendPair(personalId, builder, ", sogeiRegionCode=");
        appendPair(sogeiRegionCode, builder, ", birthProvince=");
        appendPair(birthProvince, builder, ", province=");
        appendPair(province, builder, ", citizenship=");
        appendPair(citizenship, builder, ", postOfficeBox=");
        appendPair(postOfficeBox, builder, ", passportId=");
        appendPair(passportId, builder, ", idCardNumber=");
        appendPair(idCardNumber, builder, ", driversLicenceNumber=");
        appendPair(driversLicenceNumber, builder, ", passportIssuePlace=");
        appendPair(passportIssuePlace, builder, ", driversLicenceIssuePlace=");
        appendPair(driversLicenceIssuePlace, builder, ", idCardIssuePlace=");
        appendPair(idCardIssuePlace, builder, ", passportIssuer=");
        appendPair(passportIssuer, builder, ", driversLicenceIssuer=");
        appendPair(driversLicenceIssuer, builder, ", idCardIssuer=");
        appendPair(idCardIssuer, builder, ", passportIssueDate=");
        appendPair(passportIssueDate, builder, ", driversLicenceIssueDate=");
        appendPair(driversLicenceIssueDate, builder, ", idCardIssueDate=");
        appendPair(idCardIssueDate, builder, ", custom09=");
        appendPair(custom09, builder, ", custom10=");
        appendPair(custom10, builder, ", custom11=");
        appendPair(custom11, builder, ", custom12=");
        appendPair(custom12, builder, ", custom13=");
        appendPair(custom13, builder, ", custom14=");
        appendPair(custom14, builder, ", custom15=");
        appendPair(custom15, builder, ", custom16=");
        appendPair(custom16, builder, ", custom17=");
        appendPair(custom17, builder, ", custom18=");
        appendPair(custom18, builder, ", custom19=");
        appendPair(custom19, builder, ", custom20=");
        appendPair(custom20, builder, ", primaryDocument=");
        appendPair(primaryDocument, builder, ", tcVersion=");
        appendPair(tcVersion, builder, ", verificationQuestion=");
        appendPair(verificationQuestion, builder, ", verificationAnswer=");
        // Masks the verification answer the same way as the PIN and password; the label for frozen
        // follows as usual.
        appendPair(verificationAnswer == null ? null : "****", builder, ", frozen=");
        appendPair(frozen, builder, ", clientSkin=");
        appendPair(clientSkin, builder, ", regulatorNetworkId=");
        appendPair(regulatorNetworkId, builder, ", regulatorLicenseeId=");
        appendPair(regulatorLicenseeId, builder, ", comments=");
        appendPair(comments, builder, ", intendedGamblingVolume=");
        appendPair(intendedGamblingVolume, builder, ", telebetAccountNumber=");
        appendPair(telebetAccountNumber, builder, ", telebetShortAccountNumber=");
        appendPair(telebetShortAccountNumber, builder, ", signupClientPlatform=");
        appendPair(signupClientPlatform, builder, ", heardFrom=");
        appendPair(heardFrom, builder, ", fullFirstname=");
        appendPair(fullFirstname, builder, ", fullFirstSurname=");
        appendPair(fullFirstSurname, builder, ", fullSecondSurname=");
        appendPair(fullSecondSurname, builder, ", taxResidenceRegion=");
        appendPair(taxResidenceRegion, builder, ", isInternalPlayer=");
        appendPair(isInternalPlayer, builder, ", suspended=");
        appendPair(suspended, builder, ", playerHash=");
        appendPair(playerHash, builder, ", accountBusinessPhase=");
        appendPair(accountBusinessPhase, builder, ", signupVenue=");
        appendPair(signupVenue, builder, ", signupDeviceType=");
        appendPair(signupDeviceType, builder, ", secondFirstName=");
        appendPair(secondFirstName, builder, ", playerDormancy=");
        appendPair(playerDormancy, builder, ", playerCode=");
        appendPair(playerCode, builder, ", signupClientChannel=");
        appendPair(signupClientChannel, builder, ", signupDeliveryPlatform=");
        appendPair(signupDeliveryPlatform, builder, ", signupDeviceBrowser=");
        appendPair(signupDeviceBrowser, builder, ", signupOsName=");
        appendPair(signupOsName, builder, ", signupOsVersion=");
        appendPair(signupOsVersion, builder, ", ageVerificationStatus=");
        // Prints ageVerificationStatus and writes the label for ageVerificationDate exactly as the
        // literal reads. Anything that parses this output must match that text.
        appendPair(ageVerificationStatus, builder, ", ageVerificatioDate=");
        // Prints the date value, then writes the contactPreferences label, which the list step
        // below fills in.
        appendPair(ageVerificationDate, builder, ", contactPreferences=");
        // The list is appended as an Object; its text comes from the list and element toString
        // methods, or is null.
        builder.append(contactPreferences);
        // The iban label is written by hand because the list step above did not go through
        // appendPair.
        builder.append(", iban=");
        appendPair(iban, builder, ", mobilePhoneVerified=");
        appendPair(mobilePhoneVerified, builder, ", markEmailVerified=");
        appendPair(markEmailVerified, builder, ", taxResidenceCountry=");
        appendPair(taxResidenceCountry, builder, ", passportExpiryDate=");
        appendPair(passportExpiryDate, builder, ", driversLicenseExpiryDate=");
        appendPair(driversLicenseExpiryDate, builder, ", idCardExpiryDate=");
        appendPair(idCardExpiryDate, builder, ", activeIdToken=");
        appendPair(activeIdToken, builder, ", syncToExternal=");
        appendPair(syncToExternal, builder, ", oauth2ClientId=");
        appendPair(oauth2ClientId, builder, ", payComUsername=");
        appendPair(payComUsername, builder, ", supportNumber=");
        appendPair(supportNumber, builder, ", nationalID=");
        appendPair(nationalID, builder, ", homeVenue=");
        // Prints homeVenue and opens the addressDetails label, which is filled by an Object append
        // below.
        appendPair(homeVenue, builder, ", addressDetails=");
        // Appends the nested address object through its own toString, or null.
        builder.append(addressDetails);
        // contactAddress is printed here, next to addressDetails, although it is the last field
        // declared.
        builder.append(", contactAddress=");
        builder.append(contactAddress);
        // The label for casinoName's nickname counterpart is added by hand because the two
        // previous values were Object appends.
        builder.append(", casinoNickname=");
        appendPair(casinoNickname, builder, ", markAsBlacklisted=");
        appendPair(markAsBlacklisted, builder, ", blacklistedDate=");
        appendPair(blacklistedDate, builder, ", haveidcopyfax=");
        appendPair(haveidcopyfax, builder, ", playerClientId=");
        appendPair(playerClientId, builder, ", additionalDocsProvided=");
        appendPair(additionalDocsProvided, builder, ", bankAccountNumber=");
        appendPair(bankAccountNumber, builder, ", userId=");
        appendPair(userId, builder, ", residencePermitNumber=");
        appendPair(residencePermitNumber, builder, ", residencePermitIssuer=");
        appendPair(residencePermitIssuer, builder, ", residencePermitIssuePlace=");
        appendPair(residencePermitIssuePlace, builder, ", residencePermitIssueDate=");
        appendPair(residencePermitIssueDate, builder, ", residencePermitExpiryDate=");
        appendPair(residencePermitExpiryDate, builder, ", loginName=");
        appendPair(loginName, builder, ", poaProvided=");
        appendPair(poaProvided, builder, ", digitalIdCardNumber=");
        appendPair(digitalIdCardNumber, builder, ", digitalIdCardIssuePlace=");
        appendPair(digitalIdCardIssuePlace, builder, ", digitalIdCardIssuer=");
        appendPair(digitalIdCardIssuer, builder, ", digitalIdCardIssueDate=");
        appendPair(digitalIdCardIssueDate, builder, ", digitalIdCardExpiryDate=");
        // The last String field closes with ", [" instead of another label. This opens the
        // bracketed section that holds the superclass's string.
        appendPair(digitalIdCardExpiryDate, builder, ", [");
        // Delegates to the superclass toString, so superclass state appears inside this bracket
        // with its own format.
        builder.append(super.toString());
        // Closes the bracket opened after digitalIdCardExpiryDate.
        builder.append("]");
        // Closes the outer bracket opened after the class name. Together with the line above, this
        // leaves the output ending in "]]".
        builder.append("]");
        // Turns the buffer into the final String. Nothing is cached, so every call rebuilds the
        // text from the current field values.
        return builder.toString();
    }

    // Appends a field value followed by the label of the next field.
    private static void appendPair(String value, StringBuilder builder, String nextLabel) {
        // StringBuilder.append with a null String writes the four letters null. A missing value
        // therefore still appears in the output rather than being dropped.
        builder.append(value);
        // The next label is written whatever the value was, so every field listed in the chain
        // appears in the output exactly once, even when it is null.
        builder.append(nextLabel);
    }
}
