/**
 * Makes elements of this package's classes namespace-qualified in the common schema namespace by
 * default.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://schemas.bralevo.com/2011/01/common")
package com.bralevo.ums.common.types.payments.pojo.error;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
