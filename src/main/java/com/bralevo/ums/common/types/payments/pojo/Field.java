package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "field")
public class Field {
    // The flags are Boolean rather than boolean, so null means the element was absent, which is
    // distinct from false. Callers must handle null before unboxing.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean isAccountKey;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean isLabelField;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean isPassword;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean isRequired;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String label;
    // The only part carried as an XML attribute rather than a child element, and the only one
    // marked required. The required marker is not enforced by the setter, so null can still be
    // set.
    @XmlAttribute(required = true)
    public String name;
    // Nested object that is printed through its own toString inside this class's toString.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public PredefinedFieldValues predefinedFieldValues;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String type;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String validation;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String value;

    // No-argument constructor for the binders; every field starts as null.
    public Field() {}

    /**
     * Gets the value of the label property.
     *
     * @return possible object is {@link String }
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLabel(String value) {
        label = value;
    }

    /**
     * Gets the value of the isAccountKey property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getIsAccountKey() {
        // getIsAccountKey and isIsAccountKey return the same field. Both names exist for callers
        // of either bean naming style, and each may return null.
        return isAccountKey;
    }

    /**
     * Gets the value of the isAccountKey property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isIsAccountKey() {
        return isAccountKey;
    }

    /**
     * Sets the value of the isAccountKey property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setIsAccountKey(Boolean value) {
        isAccountKey = value;
    }

    /**
     * Gets the value of the isRequired property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getIsRequired() {
        return isRequired;
    }

    /**
     * Gets the value of the isRequired property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isIsRequired() {
        // Same field as getIsRequired; it returns null when the element was absent.
        return isRequired;
    }

    /**
     * Sets the value of the isRequired property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setIsRequired(Boolean value) {
        isRequired = value;
    }

    /**
     * Gets the value of the isPassword property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getIsPassword() {
        return isPassword;
    }

    /**
     * Gets the value of the isPassword property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isIsPassword() {
        // Same field as getIsPassword. toString prints this flag but never masks value, so
        // whatever value holds appears in the output.
        return isPassword;
    }

    /**
     * Sets the value of the isPassword property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setIsPassword(Boolean value) {
        isPassword = value;
    }

    /**
     * Gets the value of the validation property.
     *
     * @return possible object is {@link String }
     */
    public String getValidation() {
        return validation;
    }

    /**
     * Sets the value of the validation property.
     *
     * @param value allowed object is {@link String }
     */
    public void setValidation(String value) {
        validation = value;
    }

    /**
     * Gets the value of the value property.
     *
     * @return possible object is {@link String }
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is {@link String }
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the predefinedFieldValues property.
     *
     * @return possible object is {@link PredefinedFieldValues }
     */
    public PredefinedFieldValues getPredefinedFieldValues() {
        return predefinedFieldValues;
    }

    /**
     * Sets the value of the predefinedFieldValues property.
     *
     * @param value allowed object is {@link PredefinedFieldValues }
     */
    public void setPredefinedFieldValues(PredefinedFieldValues value) {
        predefinedFieldValues = value;
    }

    /**
     * Gets the value of the isLabelField property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getIsLabelField() {
        return isLabelField;
    }

    /**
     * Gets the value of the isLabelField property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isIsLabelField() {
        // Same field as getIsLabelField; it may return null.
        return isLabelField;
    }

    /**
     * Sets the value of the isLabelField property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setIsLabelField(Boolean value) {
        isLabelField = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link String }
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is {@link String }
     */
    public void setType(String value) {
        type = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     */
    public void setName(String value) {
        name = value;
    }

    @Override
    public String toString() {
        return "Field [label=" + label + ", isAccountKey=" + isAccountKey + ", isRequired=" + isRequired
                + ", isPassword=" + isPassword + ", validation=" + validation + ", value=" + value
                + ", predefinedFieldValues=" + predefinedFieldValues + ", isLabelField=" + isLabelField + ", type="
                + type + ", name=" + name + "]";
    }

    // Ignores its argument and sets nothing.
    public Field(int unused) {}

}
