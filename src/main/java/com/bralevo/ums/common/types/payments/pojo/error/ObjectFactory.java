package com.bralevo.ums.common.types.payments.pojo.error;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface in the
 * com.bralevo.ums.common.types.payments.pojo.error package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java
 * representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type
 * definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The QNames below all use the common namespace, which matches the package-level XmlSchema
     * namespace.
     */
    public final static QName _AclStamp_QNAME       = new QName("http://schemas.bralevo.com/2011/01/common", "aclStamp");
    public final static QName _Code_QNAME           = new QName("http://schemas.bralevo.com/2011/01/common", "code");
    public final static QName _Description_QNAME    = new QName("http://schemas.bralevo.com/2011/01/common", "description");
    public final static QName _Message_QNAME        = new QName("http://schemas.bralevo.com/2011/01/common", "message");
    public final static QName _Originally_QNAME     = new QName("http://schemas.bralevo.com/2011/01/common", "originally");
    public final static QName _Severity_QNAME       = new QName("http://schemas.bralevo.com/2011/01/common", "severity");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.bralevo.ums.common.types.payments.pojo.error
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/common", name = "aclStamp")
    public JAXBElement<Long> createAclStamp(Long value) {
        // Passing null as scope makes this a global element declaration.
        return new JAXBElement<Long>(_AclStamp_QNAME, Long.class, null, value);
    }

    /**
     * Create a new instance of {@link AlternativeAccount }
     *
     */
    public AlternativeAccount createAlternativeAccount() {
        // Uses the int constructor, whose argument is ignored, so the result is the same as a
        // no-arg instance.
        return new AlternativeAccount(0);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/common", name = "code")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createCode(String value) {
        // Carries the same CollapsedStringAdapter as Error.code, so a standalone code element is
        // collapsed in the same way.
        return new JAXBElement<String>(_Code_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/common", name = "description")
    public JAXBElement<String> createDescription(String value) {
        return new JAXBElement<String>(_Description_QNAME, String.class, null, value);
    }

    /**
     * Create a new instance of {@link Error }
     *
     */
    public Error createError() {
        return new Error(0);
    }

    /**
     * Create a new instance of {@link ErrorDetails }
     *
     */
    public ErrorDetails createErrorDetails() {
        return new ErrorDetails(0);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/common", name = "message")
    public JAXBElement<String> createMessage(String value) {
        return new JAXBElement<String>(_Message_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/common", name = "originally")
    public JAXBElement<String> createOriginally(String value) {
        return new JAXBElement<String>(_Originally_QNAME, String.class, null, value);
    }

    /**
     * Create a new instance of {@link Reference }
     *
     */
    public Reference createReference() {
        return new Reference(0);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.bralevo.com/2011/01/common", name = "severity")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createSeverity(String value) {
        // Collapsed in the same way as Error.severity.
        return new JAXBElement<String>(_Severity_QNAME, String.class, null, value);
    }

    /**
     * Create a new instance of {@link Transaction }
     *
     */
    public Transaction createTransaction() {
        return new Transaction(0);
    }

}
