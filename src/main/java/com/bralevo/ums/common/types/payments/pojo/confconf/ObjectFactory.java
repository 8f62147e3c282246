package com.bralevo.ums.common.types.payments.pojo.confconf;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.bralevo.ums.common.types.payments.pojo.confconf package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.bralevo.ums.common.types.payments.pojo.confconf
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Casino }
     * 
     */
    public Casino createCasino() {
        // Each factory method uses the int constructor, which does the same as the no-argument
        // one; the 0 carries no meaning.
        return new Casino(0);
    }

    /**
     * Create an instance of {@link PaymentMethods }
     * 
     */
    public PaymentMethods createPaymentMethods() {
        return new PaymentMethods(0);
    }

    /**
     * Create an instance of {@link Link }
     * 
     */
    public Link createLink() {
        return new Link(0);
    }

    /**
     * Create an instance of {@link Currencies }
     * 
     */
    public Currencies createCurrencies() {
        return new Currencies(0);
    }

    /**
     * Create an instance of {@link CasinoConfiguration }
     * 
     */
    public CasinoConfiguration createCasinoConfiguration() {
        return new CasinoConfiguration(0);
    }

    /**
     * Create an instance of {@link Currency }
     * 
     */
    public Currency createCurrency() {
        return new Currency(0);
    }

    /**
     * Create an instance of {@link PaymentMethod }
     * 
     */
    public PaymentMethod createPaymentMethod() {
        return new PaymentMethod(0);
    }

}
