/*
 * Registers the payments XML vocabulary with JAXB, so that a JAXBContext that loads this registry
 * can map between XML elements and Java objects. One group of methods hands out fresh payload
 * objects, each built by passing 0 to that class's one-argument constructor. The other group wraps
 * a single scalar value in a JAXBElement tagged with one of the shared QName constants. Each
 * @XmlElementDecl method also tells the unmarshaller which Java value type a global element of
 * that name carries. The class keeps no mutable state: its fields are static final QName
 * instances, and QName is immutable, so calls can come in any order.
 */
package com.bralevo.ums.common.types.payments.pojo;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    public final static QName _PromoCode_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "promoCode");
    public final static QName _IpAddress_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "ipAddress");
    public final static QName _CancelUrl_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "cancelUrl");
    public final static QName _RegulatorReferenceCode_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "regulatorReferenceCode");
    public final static QName _Uuid_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "uuid");
    /**
     * lastWithdrawTime, like lastDepositTime and time, is bound to a String element below, so
     * these timestamps travel as raw text and this layer neither parses nor checks them.
     */
    public final static QName _LastWithdrawTime_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "lastWithdrawTime");
    public final static QName _CanCreateNewAccount_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "canCreateNewAccount");
    public final static QName _Name_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "name");
    public final static QName _FeeConfirmed_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "feeConfirmed");
    public final static QName _BeneficialOwnerConfirmed_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "beneficialOwnerConfirmed");
    /**
     * byCasinoConfiguration, byCountryPopularity, byPlayerHistory and clientParameterCode are the
     * BigInteger-valued elements. Their factories follow the same pattern as the others.
     */
    public final static QName _ByCasinoConfiguration_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "byCasinoConfiguration");
    public final static QName _ClientParameterCode_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "clientParameterCode");
    public final static QName _Time_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "time");
    public final static QName _Amount_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "amount");
    public final static QName _Fee_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "fee");
    public final static QName _ByCountryPopularity_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "byCountryPopularity");
    public final static QName _SuccessUrl_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "successUrl");
    /**
     * type and status, together with promoCode and ipAddress, are the only names whose factories
     * carry CollapsedStringAdapter. All other String elements keep their whitespace exactly as
     * sent.
     */
    public final static QName _Type_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "type");
    public final static QName _LoseBonus_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "loseBonus");
    public final static QName _ErrorUrl_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "errorUrl");
    public final static QName _WaitingUrl_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "waitingUrl");
    public final static QName _Status_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "status");
    public final static QName _LastDepositTime_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "lastDepositTime");
    public final static QName _Max_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "max");
    public final static QName _Min_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "min");
    public final static QName _ByPlayerHistory_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "byPlayerHistory");
    public final static QName _LastName_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "lastName");
    public final static QName _ProfitTaxConfirmed_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "profitTaxConfirmed");
    public final static QName _City_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "city");
    public final static QName _PayerId_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "payerId");
    public final static QName _AmountRequired_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "amountRequired");
    public final static QName _CountryCode_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "countryCode");
    public final static QName _State_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "state");
    public final static QName _FtWalletName_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "ftWalletName");
    public final static QName _Email_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "email");
    public final static QName _MaxResultsExceeded_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "maxResultsExceeded");
    public final static QName _Zip_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "zip");
    public final static QName _Address_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "address");
    public final static QName _CvvRequired_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "cvvRequired");
    public final static QName _QuickDeposit_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "quickDeposit");
    public final static QName _ReDirectType_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "reDirectType");
    public final static QName _DepositConfirmed_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "depositConfirmed");
    public final static QName _CurrencyConversion_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "currencyConversion");
    public final static QName _Message_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "message");
    public final static QName _Pin_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "pin");
    public final static QName _MethodName_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "methodName");
    public final static QName _Token_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "token");
    public final static QName _FirstName_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "firstName");
    public final static QName _PricePoint_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "pricePoint");
    public final static QName _Phone_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "phone");
    public final static QName _HideParentMethod_QNAME = new QName("http://schemas.bralevo.com/2011/01/payments", "hideParentMethod");

    /**
     * JAXB creates the registry object itself when it needs to call the element factories, so this
     * public no-argument constructor must stay. No instance fields exist, so every instance
     * behaves alike.
     */
    public ObjectFactory() {
    }

    public Account createAccount() {
        // Class factories like this one build a new object on every call by passing 0 to the
        // class's one-argument constructor. Nothing is cached, so two calls always return two
        // independent objects, and changing one never affects the other.
        return new Account(0);
    }

    public AccountFields createAccountFields() {
        return new AccountFields(0);
    }

    public AccountLimitReachedBlocker createAccountLimitReachedBlocker() {
        // Each blocker kind has its own factory like this one, so adding a blocker type means
        // adding both the class and a matching factory here.
        return new AccountLimitReachedBlocker(0);
    }

    public AccountLimitReachedCreateAccountBlocker createAccountLimitReachedCreateAccountBlocker() {
        return new AccountLimitReachedCreateAccountBlocker(0);
    }

    public AccountVerificationStatusBlocker createAccountVerificationStatusBlocker() {
        return new AccountVerificationStatusBlocker(0);
    }

    public AccountVerificationStatusDepositBlocker createAccountVerificationStatusDepositBlocker() {
        return new AccountVerificationStatusDepositBlocker(0);
    }

    public AccountVerificationStatusWithdrawBlocker createAccountVerificationStatusWithdrawBlocker() {
        return new AccountVerificationStatusWithdrawBlocker(0);
    }

    public ActiveSelfExclusionBlocker createActiveSelfExclusionBlocker() {
        return new ActiveSelfExclusionBlocker(0);
    }

    public ActiveTimeoutBlocker createActiveTimeoutBlocker() {
        return new ActiveTimeoutBlocker(0);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "address")
    public JAXBElement<String> createAddress(String value) {
        // Element factories like this one wrap the value without copying or checking it. The scope
        // argument is null, which JAXBElement uses to mean a global element, matching an
        // @XmlElementDecl that declares no scope. A null value is accepted, and isNil() then
        // reports true, so callers that want the element absent should not create it at all.
        return new JAXBElement<String>(_Address_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <BigDecimal>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "amount")
    public JAXBElement<BigDecimal> createAmount(BigDecimal value) {
        // amount is a BigDecimal, so decimal text converts exactly with no binary rounding. For
        // example, "10.10" unmarshals with scale 2; BigDecimal.equals treats it as different from
        // 10.1, while compareTo returns 0, so amounts should be compared with compareTo.
        return new JAXBElement<BigDecimal>(_Amount_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <Boolean>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "amountRequired")
    public JAXBElement<Boolean> createAmountRequired(Boolean value) {
        // The Boolean wrapper lets the element carry null. Under XML Schema boolean rules, the
        // text "true" or "1" becomes TRUE on unmarshal, and "false" or "0" becomes FALSE.
        return new JAXBElement<Boolean>(_AmountRequired_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <Boolean>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "beneficialOwnerConfirmed")
    public JAXBElement<Boolean> createBeneficialOwnerConfirmed(Boolean value) {
        // beneficialOwnerConfirmed shares the Boolean pattern of the other confirmation flags
        // (deposit, fee, profit tax). Each one is a separate element with its own QName.
        return new JAXBElement<Boolean>(_BeneficialOwnerConfirmed_QNAME, Boolean.class, null, value);
    }

    public Blocker createBlocker() {
        // createBlocker returns the general Blocker type, while the specific blocker kinds above
        // and below each have their own dedicated factory.
        return new Blocker(0);
    }

    public BusinessPhaseDepositLimitBlocker createBusinessPhaseDepositLimitBlocker() {
        return new BusinessPhaseDepositLimitBlocker(0);
    }

    /**
     * Create an instance of {@link JAXBElement <BigInteger>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "byCasinoConfiguration")
    public JAXBElement<BigInteger> createByCasinoConfiguration(BigInteger value) {
        // BigInteger has no fixed range, so integer text such as 9999999999, which overflows an
        // int, still converts without loss. Code that reads the value as an int should use
        // intValueExact or check the range first.
        return new JAXBElement<BigInteger>(_ByCasinoConfiguration_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <BigInteger>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "byCountryPopularity")
    public JAXBElement<BigInteger> createByCountryPopularity(BigInteger value) {
        // byCountryPopularity uses the same BigInteger mapping and carries the same range caveat
        // as byCasinoConfiguration.
        return new JAXBElement<BigInteger>(_ByCountryPopularity_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <BigInteger>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "byPlayerHistory")
    public JAXBElement<BigInteger> createByPlayerHistory(BigInteger value) {
        // byPlayerHistory is the third of the BigInteger ordering-style elements, with the same
        // unbounded range.
        return new JAXBElement<BigInteger>(_ByPlayerHistory_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <Boolean>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "canCreateNewAccount")
    public JAXBElement<Boolean> createCanCreateNewAccount(Boolean value) {
        return new JAXBElement<Boolean>(_CanCreateNewAccount_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "cancelUrl")
    public JAXBElement<String> createCancelUrl(String value) {
        // cancelUrl, like errorUrl, successUrl and waitingUrl, is a plain String with no adapter.
        // Whitespace around the URL text is kept on unmarshal, and no URL syntax is checked here.
        return new JAXBElement<String>(_CancelUrl_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "city")
    public JAXBElement<String> createCity(String value) {
        return new JAXBElement<String>(_City_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <BigInteger>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "clientParameterCode")
    public JAXBElement<BigInteger> createClientParameterCode(BigInteger value) {
        // clientParameterCode is a BigInteger rather than a String, so the unmarshaller rejects
        // non-numeric text for this element instead of passing it through.
        return new JAXBElement<BigInteger>(_ClientParameterCode_QNAME, BigInteger.class, null, value);
    }

    public ClientParameters createClientParameters() {
        // ClientParameters is created like the other payload classes, with 0 passed to its
        // one-argument constructor.
        return new ClientParameters(0);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "countryCode")
    public JAXBElement<String> createCountryCode(String value) {
        // countryCode is free text here; no length or format rule is applied by this factory.
        return new JAXBElement<String>(_CountryCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <Boolean>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "currencyConversion")
    public JAXBElement<Boolean> createCurrencyConversion(Boolean value) {
        // currencyConversion follows the Boolean pattern, so null, TRUE and FALSE are the three
        // possible values a caller must handle.
        return new JAXBElement<Boolean>(_CurrencyConversion_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <Boolean>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "cvvRequired")
    public JAXBElement<Boolean> createCvvRequired(Boolean value) {
        return new JAXBElement<Boolean>(_CvvRequired_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <Boolean>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "depositConfirmed")
    public JAXBElement<Boolean> createDepositConfirmed(Boolean value) {
        return new JAXBElement<Boolean>(_DepositConfirmed_QNAME, Boolean.class, null, value);
    }

    public DepositLimitExceededBlocker createDepositLimitExceededBlocker() {
        // The deposit-limit blockers (exceeded, not set, business phase, Pmrg) each get their own
        // factory, so code that builds them picks the exact class.
        return new DepositLimitExceededBlocker(0);
    }

    public DepositLimitNotSetBlocker createDepositLimitNotSetBlocker() {
        return new DepositLimitNotSetBlocker(0);
    }

    public DepositNeededBlocker createDepositNeededBlocker() {
        return new DepositNeededBlocker(0);
    }

    public DepositNeededCreateAccountBlocker createDepositNeededCreateAccountBlocker() {
        return new DepositNeededCreateAccountBlocker(0);
    }

    public Deposits createDeposits() {
        // Deposits, like Withdrawals further down, is produced through the same constructor-with-0
        // pattern.
        return new Deposits(0);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "email")
    public JAXBElement<String> createEmail(String value) {
        // email is stored as given; this factory checks no address syntax.
        return new JAXBElement<String>(_Email_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "errorUrl")
    public JAXBElement<String> createErrorUrl(String value) {
        return new JAXBElement<String>(_ErrorUrl_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <BigDecimal>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "fee")
    public JAXBElement<BigDecimal> createFee(BigDecimal value) {
        // fee shares the BigDecimal mapping with amount, max, min and pricePoint, so it gets the
        // same exact decimal conversion and the same scale-sensitive equals.
        return new JAXBElement<BigDecimal>(_Fee_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <Boolean>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "feeConfirmed")
    public JAXBElement<Boolean> createFeeConfirmed(Boolean value) {
        return new JAXBElement<Boolean>(_FeeConfirmed_QNAME, Boolean.class, null, value);
    }

    public Field createField() {
        // Field, like AccountFields and PredefinedFieldValue, is created empty through the shared
        // constructor pattern.
        return new Field(0);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "firstName")
    public JAXBElement<String> createFirstName(String value) {
        return new JAXBElement<String>(_FirstName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "ftWalletName")
    public JAXBElement<String> createFtWalletName(String value) {
        // ftWalletName is a String element without an adapter, so its text is kept exactly as
        // sent.
        return new JAXBElement<String>(_FtWalletName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <Boolean>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "hideParentMethod")
    public JAXBElement<Boolean> createHideParentMethod(Boolean value) {
        // hideParentMethod is another nullable Boolean flag. Callers must treat null separately
        // from FALSE.
        return new JAXBElement<Boolean>(_HideParentMethod_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "ipAddress")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createIpAddress(String value) {
        // The adapter sits on the factory method, so it applies whenever this element is
        // unmarshalled through this declaration. Leading and trailing whitespace is removed and
        // each inner run of whitespace becomes one space; on marshal the String is written
        // unchanged.
        return new JAXBElement<String>(_IpAddress_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "lastDepositTime")
    public JAXBElement<String> createLastDepositTime(String value) {
        // lastDepositTime is plain text, so ordering two such values as Strings only works if both
        // use the same fixed-width format.
        return new JAXBElement<String>(_LastDepositTime_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "lastName")
    public JAXBElement<String> createLastName(String value) {
        // lastName, like firstName and name, keeps its whitespace because no adapter is attached.
        return new JAXBElement<String>(_LastName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "lastWithdrawTime")
    public JAXBElement<String> createLastWithdrawTime(String value) {
        return new JAXBElement<String>(_LastWithdrawTime_QNAME, String.class, null, value);
    }

    public Limits createLimits() {
        // Limits is the container counterpart to the min and max elements, built with the shared
        // constructor pattern.
        return new Limits(0);
    }

    public LimitsExceededBlocker createLimitsExceededBlocker() {
        // LimitsExceededBlocker is a separate class from DepositLimitExceededBlocker, and each has
        // its own factory.
        return new LimitsExceededBlocker(0);
    }

    public Link createLink() {
        // Link returns a new, independent instance on every call.
        return new Link(0);
    }

    /**
     * Create an instance of {@link JAXBElement <Boolean>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "loseBonus")
    public JAXBElement<Boolean> createLoseBonus(Boolean value) {
        return new JAXBElement<Boolean>(_LoseBonus_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <BigDecimal>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "max")
    public JAXBElement<BigDecimal> createMax(BigDecimal value) {
        // max and min are independent BigDecimal elements; nothing here checks that min does not
        // exceed max.
        return new JAXBElement<BigDecimal>(_Max_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <Boolean>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "maxResultsExceeded")
    public JAXBElement<Boolean> createMaxResultsExceeded(Boolean value) {
        // maxResultsExceeded follows the nullable Boolean pattern.
        return new JAXBElement<Boolean>(_MaxResultsExceeded_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "message")
    public JAXBElement<String> createMessage(String value) {
        return new JAXBElement<String>(_Message_QNAME, String.class, null, value);
    }

    public Method createMethod() {
        // Method and SubMethod have separate factories, and SubMethods is the plural container
        // among them.
        return new Method(0);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "methodName")
    public JAXBElement<String> createMethodName(String value) {
        // methodName keeps its whitespace, unlike type and status.
        return new JAXBElement<String>(_MethodName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <BigDecimal>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "min")
    public JAXBElement<BigDecimal> createMin(BigDecimal value) {
        // min uses the same exact decimal mapping as max, so a bound such as 5.00 keeps its scale
        // of 2 after a round trip.
        return new JAXBElement<BigDecimal>(_Min_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "name")
    public JAXBElement<String> createName(String value) {
        // name maps to a plain String element in the payments namespace.
        return new JAXBElement<String>(_Name_QNAME, String.class, null, value);
    }

    public Ordering createOrdering() {
        // Ordering returns a new instance each call through the shared constructor pattern.
        return new Ordering(0);
    }

    public Payer createPayer() {
        // Payer has a class factory, while payerId below is a separate String element with its own
        // QName.
        return new Payer(0);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "payerId")
    public JAXBElement<String> createPayerId(String value) {
        // payerId is text, so leading zeros in an identifier such as "007" are kept.
        return new JAXBElement<String>(_PayerId_QNAME, String.class, null, value);
    }

    public PaymentMethodAccountVerificationStatusBlocker createPaymentMethodAccountVerificationStatusBlocker() {
        return new PaymentMethodAccountVerificationStatusBlocker(0);
    }

    public Payments createPayments() {
        // Payments follows the constructor-with-0 pattern.
        return new Payments(0);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "phone")
    public JAXBElement<String> createPhone(String value) {
        // phone is text, so formatting characters such as spaces or a leading plus sign pass
        // through unchanged.
        return new JAXBElement<String>(_Phone_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "pin")
    public JAXBElement<String> createPin(String value) {
        return new JAXBElement<String>(_Pin_QNAME, String.class, null, value);
    }

    public Player createPlayer() {
        // Player follows the same constructor-with-0 pattern as the other payload classes.
        return new Player(0);
    }

    public PlayerAccountBusinessPhaseBlocker createPlayerAccountBusinessPhaseBlocker() {
        // PlayerAccountBusinessPhaseBlocker is distinct from BusinessPhaseDepositLimitBlocker, and
        // each has its own factory.
        return new PlayerAccountBusinessPhaseBlocker(0);
    }

    public PmrgDepositLimitBlocker createPmrgDepositLimitBlocker() {
        return new PmrgDepositLimitBlocker(0);
    }

    public PredefinedFieldValue createPredefinedFieldValue() {
        // PredefinedFieldValue is the single item, and PredefinedFieldValues below is its plural
        // container.
        return new PredefinedFieldValue(0);
    }

    public PredefinedFieldValues createPredefinedFieldValues() {
        return new PredefinedFieldValues(0);
    }

    /**
     * Create an instance of {@link JAXBElement <BigDecimal>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "pricePoint")
    public JAXBElement<BigDecimal> createPricePoint(BigDecimal value) {
        // pricePoint is a single BigDecimal element, while PricePoints is a separate class with
        // its own factory.
        return new JAXBElement<BigDecimal>(_PricePoint_QNAME, BigDecimal.class, null, value);
    }

    public PricePoints createPricePoints() {
        return new PricePoints(0);
    }

    /**
     * Create an instance of {@link JAXBElement <Boolean>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "profitTaxConfirmed")
    public JAXBElement<Boolean> createProfitTaxConfirmed(Boolean value) {
        // profitTaxConfirmed is a nullable Boolean like the other confirmation flags.
        return new JAXBElement<Boolean>(_ProfitTaxConfirmed_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "promoCode")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createPromoCode(String value) {
        // With CollapsedStringAdapter, an incoming promo code written as " SPRING  25 " arrives as
        // "SPRING 25", so lookups match regardless of stray padding; outgoing values are not
        // altered.
        return new JAXBElement<String>(_PromoCode_QNAME, String.class, null, value);
    }

    public Properties createProperties() {
        // Properties and Property are plural and singular classes, each with its own factory.
        return new Properties(0);
    }

    public Property createProperty() {
        return new Property(0);
    }

    /**
     * Create an instance of {@link JAXBElement <Boolean>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "quickDeposit")
    public JAXBElement<Boolean> createQuickDeposit(Boolean value) {
        // quickDeposit follows the nullable Boolean pattern.
        return new JAXBElement<Boolean>(_QuickDeposit_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "reDirectType")
    public JAXBElement<String> createReDirectType(String value) {
        // reDirectType has no adapter, unlike type and status, so its text keeps any surrounding
        // whitespace.
        return new JAXBElement<String>(_ReDirectType_QNAME, String.class, null, value);
    }

    public RedirectConfig createRedirectConfig() {
        // RedirectConfig and RedirectUrl are separate classes, each built through the shared
        // constructor pattern.
        return new RedirectConfig(0);
    }

    public RedirectUrl createRedirectUrl() {
        return new RedirectUrl(0);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "regulatorReferenceCode")
    public JAXBElement<String> createRegulatorReferenceCode(String value) {
        // regulatorReferenceCode is kept exactly as sent, with no whitespace collapsing.
        return new JAXBElement<String>(_RegulatorReferenceCode_QNAME, String.class, null, value);
    }

    public Shop createShop() {
        return new Shop(0);
    }

    public Shops createShops() {
        // Shops is the plural container class next to Shop.
        return new Shops(0);
    }

    public SpecificParams createSpecificParams() {
        // SpecificParams follows the constructor-with-0 pattern.
        return new SpecificParams(0);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "state")
    public JAXBElement<String> createState(String value) {
        // state keeps its whitespace, unlike status below, which collapses it.
        return new JAXBElement<String>(_State_QNAME, String.class, null, value);
    }

    public Statistics createStatistics() {
        // Statistics returns a new instance on each call.
        return new Statistics(0);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "status")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createStatus(String value) {
        // Because status collapses whitespace on unmarshal, a value sent as " OK " compares equal
        // to "OK" afterwards.
        return new JAXBElement<String>(_Status_QNAME, String.class, null, value);
    }

    public SubMethod createSubMethod() {
        return new SubMethod(0);
    }

    public SubMethods createSubMethods() {
        // SubMethods is the plural container next to SubMethod.
        return new SubMethods(0);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "successUrl")
    public JAXBElement<String> createSuccessUrl(String value) {
        // successUrl is plain text like the other URL elements.
        return new JAXBElement<String>(_SuccessUrl_QNAME, String.class, null, value);
    }

    public Suggested createSuggested() {
        // Suggested and Suggestion are separate classes, each with its own factory.
        return new Suggested(0);
    }

    public Suggestion createSuggestion() {
        return new Suggestion(0);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "time")
    public JAXBElement<String> createTime(String value) {
        // time is text, not a date type, so no time zone or format is applied here.
        return new JAXBElement<String>(_Time_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "token")
    public JAXBElement<String> createToken(String value) {
        // token is passed through untouched, with no trimming.
        return new JAXBElement<String>(_Token_QNAME, String.class, null, value);
    }

    public TokenProvider createTokenProvider() {
        // TokenProvider follows the constructor-with-0 pattern.
        return new TokenProvider(0);
    }

    public Transaction createTransaction() {
        // Transaction, TransactionTag and TransactionTags each have their own factory.
        return new Transaction(0);
    }

    public TransactionTag createTransactionTag() {
        return new TransactionTag(0);
    }

    public TransactionTags createTransactionTags() {
        return new TransactionTags(0);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "type")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createType(String value) {
        // type carries the same whitespace-collapsing adapter as status, promoCode and ipAddress.
        return new JAXBElement<String>(_Type_QNAME, String.class, null, value);
    }

    public UnverifiedAccountExistsBlocker createUnverifiedAccountExistsBlocker() {
        return new UnverifiedAccountExistsBlocker(0);
    }

    public UnverifiedAccountExistsCreateAccountBlocker createUnverifiedAccountExistsCreateAccountBlocker() {
        // UnverifiedAccountExistsCreateAccountBlocker is separate from
        // UnverifiedAccountExistsBlocker, and each has its own factory.
        return new UnverifiedAccountExistsCreateAccountBlocker(0);
    }

    public UnverifiedPmAccountLimitsBlocker createUnverifiedPmAccountLimitsBlocker() {
        return new UnverifiedPmAccountLimitsBlocker(0);
    }

    public UnverifiedPmAccountLimitsDepositBlocker createUnverifiedPmAccountLimitsDepositBlocker() {
        // UnverifiedPmAccountLimitsDepositBlocker is separate from
        // UnverifiedPmAccountLimitsBlocker.
        return new UnverifiedPmAccountLimitsDepositBlocker(0);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "uuid")
    public JAXBElement<String> createUuid(String value) {
        // uuid is a String rather than java.util.UUID, so its format is not checked. Two spellings
        // of the same identifier that differ only in letter case compare unequal as Strings.
        return new JAXBElement<String>(_Uuid_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "waitingUrl")
    public JAXBElement<String> createWaitingUrl(String value) {
        return new JAXBElement<String>(_WaitingUrl_QNAME, String.class, null, value);
    }

    public Withdrawals createWithdrawals() {
        // Withdrawals is the counterpart to Deposits, built the same way.
        return new Withdrawals(0);
    }

    /**
     * Create an instance of {@link JAXBElement <String>}}
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/payments", name = "zip")
    public JAXBElement<String> createZip(String value) {
        // zip is text, so a code like "01234" keeps its leading zero, which an integer type would
        // drop.
        return new JAXBElement<String>(_Zip_QNAME, String.class, null, value);
    }

}
