/**
 * Sets the payments namespace as this package's default and qualifies every element name with it.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://schemas.bralevo.com/2011/01/payments")
package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
