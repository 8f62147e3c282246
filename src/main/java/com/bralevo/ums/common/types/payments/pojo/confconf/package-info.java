/**
 * Binds this package's XML elements to the casino configuration namespace and writes their names
 * namespace-qualified.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://schemas.bralevo.com/2012/01/casinoConfiguration")
package com.bralevo.ums.common.types.payments.pojo.confconf;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
