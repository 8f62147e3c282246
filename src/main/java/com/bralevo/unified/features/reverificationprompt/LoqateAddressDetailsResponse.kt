/*
 * Describes the JSON shape of an address-details reply so kotlinx.serialization can decode it into
 * typed objects. The outer class holds the Items array, and the nested class models one entry in
 * it. Each property is bound to its exact, case-sensitive JSON key through @SerialName, so the
 * Kotlin names can differ from the wire names. Decoding runs through the generated serializers:
 * first the outer one, then the nested one for each array element.
 */
package com.bralevo.unified.features.reverificationprompt

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Items key must be present because the list has no default. An empty array decodes to an
 * empty items list. Each element is decoded with the nested class's serializer.
 */
@Serializable
data class LoqateAddressDetailsResponse(
    @SerialName("Items")
    val items: List<LoqateAddressDetails>
) {

    /**
     * Every property is non-null and has no default value. If an entry is missing any one of these
     * keys, or has null for one of them, decoding throws instead of leaving the field blank.
     * CountryIsoNumber is the only field read as an Int; all the other fields are Strings.
     */
    @Serializable
    data class LoqateAddressDetails(
        @SerialName("Id")
        val id: String,
        @SerialName("DomesticId")
        val domesticId: String,
        @SerialName("Language")
        val language: String,
        @SerialName("LanguageAlternatives")
        val languageAlternatives: String,
        @SerialName("Department")
        val department: String,
        @SerialName("Company")
        val company: String,
        @SerialName("SubBuilding")
        val subBuilding: String,
        @SerialName("BuildingNumber")
        val buildingNumber: String,
        @SerialName("BuildingName")
        val buildingName: String,
        @SerialName("SecondaryStreet")
        val secondaryStreet: String,
        @SerialName("Street")
        val street: String,
        @SerialName("Block")
        val block: String,
        @SerialName("Neighbourhood")
        val neighbourhood: String,
        @SerialName("District")
        val district: String,
        @SerialName("City")
        val city: String,
        @SerialName("Line1")
        val line1: String,
        @SerialName("Line2")
        val line2: String,
        @SerialName("Line3")
        val line3: String,
        @SerialName("Line4")
        val line4: String,
        @SerialName("Line5")
        val line5: String,
        @SerialName("AdminAreaName")
        val adminAreaName: String,
        @SerialName("AdminAreaCode")
        val adminAreaCode: String,
        @SerialName("Province")
        val province: String,
        @SerialName("ProvinceName")
        val provinceName: String,
        @SerialName("ProvinceCode")
        val provinceCode: String,
        @SerialName("PostalCode")
        val postalCode: String,
        @SerialName("CountryName")
        val countryName: String,
        @SerialName("CountryIso2")
        val countryIso2: String,
        @SerialName("CountryIso3")
        val countryIso3: String,
        @SerialName("CountryIsoNumber")
        val countryIsoNumber: Int,
        @SerialName("SortingNumber1")
        val sortingNumber1: String,
        @SerialName("SortingNumber2")
        val sortingNumber2: String,
        @SerialName("Barcode")
        val barcode: String,
        @SerialName("POBoxNumber")
        val pOBoxNumber: String,
        @SerialName("Label")
        val label: String,
        @SerialName("Type")
        val type: String,
        @SerialName("DataLevel")
        val dataLevel: String
    )
}
