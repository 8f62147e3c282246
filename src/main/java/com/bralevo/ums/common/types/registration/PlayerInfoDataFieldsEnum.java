/*
 * Gives each PlayerInfo map-data field a numeric id and builds lookups around those ids. A static
 * block runs once, after every constant exists. It fills name-to-id and id-to-name maps from the
 * constants, along with hand-kept tables: lower-cased set-only and OAPI-ignored names, ids with no
 * constant, and names whose PlayerInfo getter differs. Callers convert between ids and names
 * through the two get overloads and map a name to its getter name with findExceptionalKey.
 * isSetOnlyField turns an id into a lower-cased name and checks it against both set-only lists.
 */
package com.bralevo.ums.common.types.registration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Enum representing PlayerInfo MapData fields.
 */
public enum PlayerInfoDataFieldsEnum {
    /**
     * The id passed to each constant is the key in every lookup, not ordinal(): casinoName has
     * ordinal 0 but id 1. Ids run 1 to 110 without gaps, then skip values and are not declared in
     * ascending order (markEmailVerified 115 comes before syncToExternal 112), so never derive an
     * id from position. Ids must stay unique, because a repeated id would leave only the later
     * constant's name in lookupKeys.
     */
    casinoName(1),

    userName(2),
    address(3),
    birthdate(4),
    bonusgroupid(5),
    cellphone(6),
    city(7),
    countrycode(8),
    coupon(9),
    currencyCode(10),
    custom01(11),
    custom02(12),
    custom03(13),
    custom04(14),
    custom05(15),
    custom06(16),
    custom07(17),
    custom08(18),
    email(19),
    fax(20),
    firstname(21),
    funusername(22),
    funpassword(23),
    lastname(24),
    nobonus(25),
    occupation(26),
    phone(27),
    sex(28),
    state(29),
    title(30),
    viplevel(31),
    wantmail(32),
    workphone(33),
    zip(34),
    advertiser(35),
    bannerid(36),
    clienttype(37),
    creferer(38),
    language(39),
    profileid(40),
    refererurl(41),
    serial(42),
    remoteip(43),
    authenticationPhones(44),
    authenticationPIN(45),
    signupDate(46),
    signupClientVersion(47),
    signupChannelId(48),
    membershipLevel(49),
    password(50),
    countryOfBirth(51),
    cityOfBirth(52),
    departmentOfBirth(53),
    externalId(54),
    personalId(55),
    sogeiRegionCode(56),
    birthProvince(57),
    province(58),
    citizenship(59),
    postOfficeBox(60),
    passportId(61),
    idCardNumber(62),
    driversLicenceNumber(63),
    passportIssuePlace(64),
    driversLicenceIssuePlace(65),
    idCardIssuePlace(66),
    passportIssuer(67),
    driversLicenceIssuer(68),
    idCardIssuer(69),
    passportIssueDate(70),
    driversLicenceIssueDate(71),
    idCardIssueDate(72),
    custom09(73),
    custom10(74),
    custom11(75),
    custom12(76),
    custom13(77),
    custom14(78),
    custom15(79),
    custom16(80),
    custom17(81),
    custom18(82),
    custom19(83),
    custom20(84),
    primaryDocument(85),
    tcVersion(86),
    verificationQuestion(87),
    verificationAnswer(88),
    frozen(89),
    clientSkin(90),
    regulatorNetworkId(91),
    regulatorLicenseeId(92),
    comments(93),
    intendedGamblingVolume(94),
    telebetAccountNumber(95),
    telebetShortAccountNumber(96),
    clientPlatform(97),
    heardFrom(98),
    fullFirstname(99),
    fullFirstSurname(100),
    fullSecondSurname(101),
    taxResidenceRegion(102),
    isInternalPlayer(103),
    suspended(104),
    playerHash(105),
    accountBusinessPhase(106),
    signupVenue(107),
    signupDeviceType(108),
    secondFirstName(109),
    playerDormancy(110),
    markEmailVerified(115),
    syncToExternal(112),
    oauth2ClientId(113),
    payComUsername(114),
    markAsBlacklisted(118),
    blacklistedDate(119),
    ageVerificationStatus(123),
    ageVerificationDate(124),
    supportNumber(126),
    signupClientChannel(127),
    signupDeliveryPlatform(130),
    signupDeviceBrowser(131),
    signupOsName(132),
    signupOsVersion(133),
    signupKioskCode(136),
    passportExpiryDate(138),
    driversLicenseExpiryDate(139),
    idCardExpiryDate(140),
    poaProvided(143),
    additionalDocsProvided(144),
    haveidcopyfax(145),
    residencePermitNumber(146),
    residencePermitIssuer(147),
    residencePermitIssuePlace(148),
    residencePermitIssueDate(149),
    residencePermitExpiryDate(150),
    homeVenue(151),
    personalDataProcessingAllowed(152),
    iban(153),
    bankAccountNumber(154),
    nationalID(155),
    signupEmployeeID(156),
    signupTillID(157),
    signupDeviceId(159),
    mobilePhoneVerified(160),
    casinoNickname(172),
    taxResidenceCountry(177),
    signupUserAgent(178),
    loginName(184),
    digitalIdCardNumber(204),
    digitalIdCardIssuePlace(205),
    digitalIdCardIssuer(206),
    digitalIdCardIssueDate(207),
    digitalIdCardExpiryDate(208),
    identityToken(209);

    /**
     * Set once by the constructor and copied into both lookup maps by the static block.
     */
    public Integer id;

    //lower-cased names of fields that are only set on create or update, checked by isSetOnlyField
    public static final List<String> createUpdateOnlyFields = new ArrayList<>();

    //lower-cased names of fields that are only set on create, checked by isSetOnlyField
    public static final List<String> createOnlyFields = new ArrayList<>();

    //lower-cased names of fields ignored by OAPI
    public static final List<String> ignoredByOapiFields = new ArrayList<>();

    //Field data absents in PlayerInfo in DB
    public static final Map<Integer, String> unexistingFields = new HashMap<>();

    //Field name of getter in PlayerInfo different in DB
    public static final Map<String, String> exceptionalFields = new HashMap<>();

    /**
     * Exact-case constant name to id, e.g. "currencyCode" to 10; a lower-cased or unknown name
     * gives null.
     */
    public static final Map<String, Integer> lookupValues = new HashMap<String, Integer>();

    /**
     * Inverse of lookupValues, e.g. 50 to "password"; ids with no constant, such as 111, give
     * null.
     */
    public static final Map<Integer, String> lookupKeys = new HashMap<Integer, String>();

    static {
        // Static initializers run in textual order, so the constants and the collection fields
        // above already exist here, and this block must stay below those declarations. Names are
        // stored lower-cased, so any contains check on these lists needs a lower-cased key, as
        // isSetOnlyField does.
        createUpdateOnlyFields.add(password.name().toLowerCase());
        createUpdateOnlyFields.add(signupTillID.name().toLowerCase());

        // isSetOnlyField checks this list together with createUpdateOnlyFields and does not tell
        // them apart, so a name in either list counts as set-only.
        createOnlyFields.add(signupUserAgent.name().toLowerCase());
        createOnlyFields.add(signupEmployeeID.name().toLowerCase());
        createOnlyFields.add(signupKioskCode.name().toLowerCase());

        // Also stored lower-cased, so clientPlatform is held as "clientplatform" and must be
        // looked up in that form.
        ignoredByOapiFields.add(clienttype.name().toLowerCase());
        ignoredByOapiFields.add(clientPlatform.name().toLowerCase());
        ignoredByOapiFields.add(remoteip.name().toLowerCase());
        ignoredByOapiFields.add(viplevel.name().toLowerCase());
        ignoredByOapiFields.add(mobilePhoneVerified.name().toLowerCase());
        ignoredByOapiFields.add(suspended.name().toLowerCase());
        ignoredByOapiFields.add(haveidcopyfax.name().toLowerCase());
        ignoredByOapiFields.add(isInternalPlayer.name().toLowerCase());
        ignoredByOapiFields.add(ageVerificationStatus.name().toLowerCase());
        ignoredByOapiFields.add(ageVerificationDate.name().toLowerCase());
        ignoredByOapiFields.add(markAsBlacklisted.name().toLowerCase());
        ignoredByOapiFields.add(signupChannelId.name().toLowerCase());
        ignoredByOapiFields.add(signupDate.name().toLowerCase());
        ignoredByOapiFields.add(nobonus.name().toLowerCase());
        ignoredByOapiFields.add(membershipLevel.name().toLowerCase());
        ignoredByOapiFields.add(externalId.name().toLowerCase());
        ignoredByOapiFields.add(regulatorNetworkId.name().toLowerCase());
        ignoredByOapiFields.add(regulatorLicenseeId.name().toLowerCase());
        ignoredByOapiFields.add(comments.name().toLowerCase());
        ignoredByOapiFields.add(intendedGamblingVolume.name().toLowerCase());
        ignoredByOapiFields.add(playerHash.name().toLowerCase());
        ignoredByOapiFields.add(playerDormancy.name().toLowerCase());
        ignoredByOapiFields.add(syncToExternal.name().toLowerCase());
        ignoredByOapiFields.add(oauth2ClientId.name().toLowerCase());
        ignoredByOapiFields.add(payComUsername.name().toLowerCase());
        ignoredByOapiFields.add(markEmailVerified.name().toLowerCase());
        ignoredByOapiFields.add(blacklistedDate.name().toLowerCase());

        // These keys have no constant in this enum, so get(111) returns null while
        // getUnexistingField(111) returns "playerCode".
        unexistingFields.put(111, "playerCode");
        unexistingFields.put(162, "playerClientId");
        unexistingFields.put(164, "activeIdToken");
        unexistingFields.put(182, "userId");

        // Keyed by exact-case constant names, unlike the lower-cased lists. Most entries only
        // change case, but currencyCode becomes "currency" and clientPlatform becomes
        // "signupClientPlatform".
        exceptionalFields.put(userName.name(), "username");
        exceptionalFields.put(birthdate.name(), "birthDate");
        exceptionalFields.put(bonusgroupid.name(), "bonusGroupId");
        exceptionalFields.put(countrycode.name(), "countryCode");
        exceptionalFields.put(currencyCode.name(), "currency");
        exceptionalFields.put(firstname.name(), "firstName");
        exceptionalFields.put(funusername.name(), "funUsername");
        exceptionalFields.put(funpassword.name(), "funPassword");
        exceptionalFields.put(lastname.name(), "lastName");
        exceptionalFields.put(nobonus.name(), "noBonus");
        exceptionalFields.put(viplevel.name(), "vipLevel");
        exceptionalFields.put(wantmail.name(), "wantMail");
        exceptionalFields.put(workphone.name(), "workPhone");

        exceptionalFields.put(bannerid.name(), "bannerId");
        exceptionalFields.put(clienttype.name(), "clientType");
        exceptionalFields.put(profileid.name(), "profileId");
        exceptionalFields.put(refererurl.name(), "refererUrl");
        exceptionalFields.put(remoteip.name(), "remoteIp");
        exceptionalFields.put(clientPlatform.name(), "signupClientPlatform");

        // Fills both maps from every constant in one pass, so they stay in step and a new constant
        // needs no extra entry here.
        PlayerInfoDataFieldsEnum[] values = PlayerInfoDataFieldsEnum.values();
        for (PlayerInfoDataFieldsEnum value : values) {
            lookupValues.put(value.name(), value.getId());
            lookupKeys.put(value.getId(), value.name());
        }
    }

    PlayerInfoDataFieldsEnum(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Exact-case lookup: get("password") gives 50 and get("PASSWORD") gives null. A literal such
     * as get(50) autoboxes to the Integer overload, while a bare get(null) does not compile
     * because both overloads fit.
     */
    public static Integer get(String name) {
        return lookupValues.get(name);
    }

    /**
     * For example, 184 gives "loginName"; unknown ids such as 111 give null.
     */
    public static String get(Integer type) {
        return lookupKeys.get(type);
    }

    /**
     * Returns the mapped getter name if there is one, otherwise the name unchanged: "firstname"
     * gives "firstName" and "email" gives "email". The match is case-sensitive, so "FirstName"
     * passes through as is.
     */
    public static String findExceptionalKey(String name) {
        return exceptionalFields.containsKey(name) ?
                exceptionalFields.get(name) : name;
    }

    public static String getUnexistingField(Integer id) {
        return unexistingFields.get(id);
    }

    /**
     * Trace: 50 gives "password", which is in createUpdateOnlyFields, so true. 178 gives
     * "signupUserAgent", lower-cased to "signupuseragent", which is in createOnlyFields, so true.
     * 19 gives "email", in neither list, so false.
     */
    public static boolean isSetOnlyField(Integer id) {
        String name = get(id);
        // An unknown id gives a null name. This guard skips toLowerCase for it, and contains(null)
        // then finds nothing because the lists hold only names, so the result is false.
        name = (name != null) ? name.toLowerCase() : null;
        return createUpdateOnlyFields.contains(name) || createOnlyFields.contains(name);
    }
}
