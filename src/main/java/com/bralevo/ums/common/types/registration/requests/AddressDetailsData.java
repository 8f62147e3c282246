/*
 * Holds the parts of a postal address as public String fields with matching getters and setters,
 * all null until set. toString chains ToStringLabelAppender.appendValueAndLabel calls, each taking
 * one field's value and the label of the field that follows it. It then appends suburb through
 * SecurityUtils.getMaskedValue and a closing bracket.
 */
package com.bralevo.ums.common.types.registration.requests;

import com.bralevo.core.common.types.api.SecurityUtils;
import com.bralevo.ums.common.types.authentication.ToStringLabelAppender;

public class AddressDetailsData {
    public String buildingName;
    public String buildingNumber;
    public String propertyName;
    public String propertyNumber;
    public String streetName;
    public String streetNumber;
    public String streetType;
    public String subbuilding;
    public String suburb;
    public String unitNumber;

    /**
     * Leaves every field null; values arrive later through setters or direct assignment to the
     * public fields.
     */
    public AddressDetailsData() {
    }

    // The argument is ignored
    public AddressDetailsData(int ignored) {
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getPropertyNumber() {
        return propertyNumber;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getStreetType() {
        return streetType;
    }

    public String getSubbuilding() {
        return subbuilding;
    }

    public String getSuburb() {
        return suburb;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    /**
     * Each setter stores the reference as given, with no trimming or checks. The fields are
     * public, so code can also assign them without going through setters.
     */
    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setPropertyNumber(String propertyNumber) {
        this.propertyNumber = propertyNumber;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public void setStreetType(String streetType) {
        this.streetType = streetType;
    }

    public void setSubbuilding(String subbuilding) {
        this.subbuilding = subbuilding;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Labels follow this order, not the declaration order. Each call's label names the field
        // passed in the following call, so moving a field means moving its label too, or values
        // print under the wrong names.
        builder.append("AddressDetailsData [buildingName=");
        ToStringLabelAppender.appendValueAndLabel(buildingName, builder, ", buildingNumber=");
        ToStringLabelAppender.appendValueAndLabel(buildingNumber, builder, ", subbuilding=");
        ToStringLabelAppender.appendValueAndLabel(subbuilding, builder, ", streetName=");
        ToStringLabelAppender.appendValueAndLabel(streetName, builder, ", streetNumber=");
        ToStringLabelAppender.appendValueAndLabel(streetNumber, builder, ", streetType=");
        ToStringLabelAppender.appendValueAndLabel(streetType, builder, ", propertyName=");
        ToStringLabelAppender.appendValueAndLabel(propertyName, builder, ", propertyNumber=");
        ToStringLabelAppender.appendValueAndLabel(propertyNumber, builder, ", unitNumber=");
        ToStringLabelAppender.appendValueAndLabel(unitNumber, builder, ", suburb=");
        // Suburb is the last value and has no label after it, so it is appended outside the label
        // chain, straight after the ", suburb=" label from the previous call.
        builder.append(SecurityUtils.getMaskedValue(suburb));
        builder.append("]");
        return builder.toString();
    }

}
