/*
 * Holds targeting filter criteria that Moshi reads from JSON, where most lists can arrive under a
 * plain key or a "strings:"-prefixed key. Each derived getter prefers the plain field and falls
 * back to the prefixed one, then turns the list into an ordered set. writeToParcel collapses each
 * such pair into one list in a fixed order, and CREATOR reads them back in that same order into
 * the plain fields only. As a result, a parceled copy returns the same getter values but has every
 * prefixed field null.
 */
package com.bralevo.unified.commons.model.filter

import android.os.Parcel
import android.os.Parcelable
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.LinkedHashSet
import kotlin.jvm.JvmField

@JsonClass(generateAdapter = true)
data class Filter(
    @Json(name = "allowed_languages") val allowed_languages: OrderedJSONObject<String>? = null,
    @Json(name = "strings:allowed_languages") val stringsAllowed_languages: OrderedJSONObject<String>? = null,
    @Json(name = "blocked_languages") val blocked_languages: OrderedJSONObject<String>? = null,
    @Json(name = "strings:blocked_languages") val stringsBlocked_languages: OrderedJSONObject<String>? = null,
    @Json(name = "allowed_countries") val allowed_countries: OrderedJSONObject<String>? = null,
    @Json(name = "strings:allowed_countries") val stringsAllowed_countries: OrderedJSONObject<String>? = null,
    @Json(name = "blocked_countries") val blocked_countries: OrderedJSONObject<String>? = null,
    @Json(name = "strings:blocked_countries") val stringsBlocked_countries: OrderedJSONObject<String>? = null,
    @Json(name = "allowed_user_ims_tags") val allowed_user_ims_tags: OrderedJSONObject<String>? = null,
    @Json(name = "strings:allowed_user_ims_tags") val stringAllowed_user_ims_tags: OrderedJSONObject<String>? = null,
    @Json(name = "tag_content:tag_content_") val segmentation_items: OrderedJSONObject<SegmentationItem>? = null,
    @Json(name = "allowed_user_state") val allowed_user_state: Visibility? = null,
    @Json(name = "string:allowed_user_state") val stringAllowed_user_state: Visibility? = null,
    @Json(name = "allowed_platforms") val allowed_platforms: OrderedJSONObject<String>? = null,
    @Json(name = "strings:allowed_platforms") val stringsAllowed_platforms: OrderedJSONObject<String>? = null,
    @Json(name = "blocked_platforms") val blocked_platforms: OrderedJSONObject<String>? = null,
    @Json(name = "strings:blocked_platforms") val stringsBlocked_platforms: OrderedJSONObject<String>? = null,
    @Json(name = "allowed_regulations") val allowed_regulations: OrderedJSONObject<String>? = null,
    @Json(name = "strings:allowed_regulations") val stringsAllowed_regulations: OrderedJSONObject<String>? = null,
    @Json(name = "blocked_regulations") val blocked_regulations: OrderedJSONObject<String>? = null,
    @Json(name = "strings:blocked_regulations") val stringsBlocked_regulations: OrderedJSONObject<String>? = null,
    @Json(name = "required_features") val required_features: OrderedJSONObject<String>? = null,
    @Json(name = "strings:required_features") val stringsRequired_features: OrderedJSONObject<String>? = null
) : Parcelable {

    // When both fields are set, the plain one wins and the prefixed one is ignored. For example,
    // if allowed_languages is null and the prefixed field holds ["en","de"], the result is {en,
    // de} in that order. The result is null only when both fields are null, which callers can tell
    // apart from an empty set.
    val allowedLanguages: Set<String>?
        get() = (allowed_languages ?: stringsAllowed_languages)?.getOrderedSet()

    val blockedLanguages: Set<String>?
        get() = (blocked_languages ?: stringsBlocked_languages)?.getOrderedSet()

    val allowedCountries: Set<String>?
        get() = (allowed_countries ?: stringsAllowed_countries)?.getOrderedSet()

    val blockedCountries: Set<String>?
        get() = (blocked_countries ?: stringsBlocked_countries)?.getOrderedSet()

    val allowedPlatforms: Set<String>?
        get() = (allowed_platforms ?: stringsAllowed_platforms)?.getOrderedSet()

    val blockedPlatforms: Set<String>?
        get() = (blocked_platforms ?: stringsBlocked_platforms)?.getOrderedSet()

    val allowedRegulations: Set<String>?
        get() = (allowed_regulations ?: stringsAllowed_regulations)?.getOrderedSet()

    val blockedRegulations: Set<String>?
        get() = (blocked_regulations ?: stringsBlocked_regulations)?.getOrderedSet()

    val requiredFeatures: Set<String>?
        get() = (required_features ?: stringsRequired_features)?.getOrderedSet()

    // Unlike the list getters, this returns the Visibility value itself with no conversion. The
    // plain field is still preferred.
    val allowedUserState: Visibility?
        get() = allowed_user_state ?: stringAllowed_user_state

    val allowedUserImsTags: Set<String>?
        get() = (allowed_user_ims_tags ?: stringAllowed_user_ims_tags)?.getOrderedSet()

    // There is no prefixed fallback for segmentation items. The LinkedHashSet drops items that are
    // equal to an earlier one and keeps first-seen order.
    val segmentationItems: Set<SegmentationItem>?
        get() = segmentation_items?.orderedContent?.toCollection(LinkedHashSet())


    // This is a member extension, so it can only be called inside Filter. Each call builds a new
    // set. Repeats collapse and keep first-seen order, so ["a","b","a"] becomes {a, b}.
    fun OrderedJSONObject<String>.getOrderedSet(): Set<String>{
        return this.orderedContent.toCollection(LinkedHashSet())
    }

    // The write order here must match the read order in createFromParcel exactly. Adding, removing
    // or reordering a line shifts every later field. A null list is written as a null marker,
    // which is read back as null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList((allowed_languages ?: stringsAllowed_languages)?.orderedContent)
        dest.writeStringList((blocked_languages ?: stringsBlocked_languages)?.orderedContent)
        dest.writeStringList((allowed_countries ?: stringsAllowed_countries)?.orderedContent)
        dest.writeStringList((blocked_countries ?: stringsBlocked_countries)?.orderedContent)
        dest.writeStringList((allowed_platforms ?: stringsAllowed_platforms)?.orderedContent)
        dest.writeStringList((blocked_platforms ?: stringsBlocked_platforms)?.orderedContent)
        dest.writeStringList((allowed_regulations ?: stringsAllowed_regulations)?.orderedContent)
        dest.writeStringList((blocked_regulations ?: stringsBlocked_regulations)?.orderedContent)
        dest.writeStringList((required_features ?: stringsRequired_features)?.orderedContent)
        // This writes the resolved fallback value, so only one user-state value is stored.
        // writeSerializable needs Visibility to be Serializable.
        dest.writeSerializable(allowedUserState)
        dest.writeStringList((allowed_user_ims_tags ?: stringAllowed_user_ims_tags)?.orderedContent)
        // This is read back by readSegmentationItems, which supplies the SegmentationItem class
        // loader.
        dest.writeList(segmentation_items?.orderedContent)
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    // The language, country, platform, regulation and feature fields are each passed through the
    // OrderedJSONObject constructor when present; an absent one stays null. IMS tags, segmentation
    // items and user state are passed unchanged.
    fun copy(): Filter {
        // The named arguments resolve to the generated data-class copy, not to this no-argument
        // method, so the call does not recurse.
        return copy(allowed_languages = allowed_languages?.let { OrderedJSONObject(it) },
            stringsAllowed_languages = stringsAllowed_languages?.let { OrderedJSONObject(it) },
            blocked_languages = blocked_languages?.let { OrderedJSONObject(it) },
            stringsBlocked_languages = stringsBlocked_languages?.let { OrderedJSONObject(it) },
            allowed_countries = allowed_countries?.let { OrderedJSONObject(it) },
            stringsAllowed_countries = stringsAllowed_countries?.let { OrderedJSONObject(it) },
            blocked_countries = blocked_countries?.let { OrderedJSONObject(it) },
            stringsBlocked_countries = stringsBlocked_countries?.let { OrderedJSONObject(it) },
            allowed_user_ims_tags = allowed_user_ims_tags,
            stringAllowed_user_ims_tags = stringAllowed_user_ims_tags,
            segmentation_items = segmentation_items,
            allowed_user_state = allowed_user_state,
            stringAllowed_user_state = stringAllowed_user_state,
            allowed_platforms = allowed_platforms?.let { OrderedJSONObject(it) },
            stringsAllowed_platforms = stringsAllowed_platforms?.let { OrderedJSONObject(it) },
            blocked_platforms = blocked_platforms?.let { OrderedJSONObject(it) },
            stringsBlocked_platforms = stringsBlocked_platforms?.let { OrderedJSONObject(it) },
            allowed_regulations = allowed_regulations?.let { OrderedJSONObject(it) },
            stringsAllowed_regulations = stringsAllowed_regulations?.let { OrderedJSONObject(it) },
            blocked_regulations = blocked_regulations?.let { OrderedJSONObject(it) },
            stringsBlocked_regulations = stringsBlocked_regulations?.let { OrderedJSONObject(it) },
            required_features = required_features?.let { OrderedJSONObject(it) },
            stringsRequired_features = stringsRequired_features?.let { OrderedJSONObject(it) }
        )
    }

    // Android finds the creator through a static CREATOR field, which is why @JvmField is needed.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = object : Parcelable.Creator<Filter> {

            // A list written as null is read back as null, so an absent field stays absent
            fun Parcel.readStringList(): OrderedJSONObject<String>? =
                createStringArrayList()?.let { OrderedJSONObject(it) }
            // A null list written by writeToParcel comes back as null. The cast to
            // List<SegmentationItem> is unchecked, so no element is checked against the type here.
            fun Parcel.readSegmentationItems(): OrderedJSONObject<SegmentationItem>? {
                // The class loader of SegmentationItem is passed so readArrayList can rebuild those
                // elements.
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                return (this.readArrayList(SegmentationItem::class.java.classLoader) as List<SegmentationItem>?)?.let { OrderedJSONObject(it) }
            }

            // The first argument is positional and fills allowed_languages. After that, each read
            // matches a write in writeToParcel. Every prefixed field and stringAllowed_user_state
            // are left at null. For example, a Filter holding only stringsBlocked_countries =
            // ["FR"] comes back with blocked_countries = ["FR"]. blockedCountries is still {FR},
            // but the rebuilt object is not equal to the original.
            override fun createFromParcel(`in`: Parcel): Filter {
                return Filter(`in`.readStringList(),
                    blocked_languages = `in`.readStringList(),
                    allowed_countries = `in`.readStringList(),
                    blocked_countries = `in`.readStringList(),
                    allowed_platforms = `in`.readStringList(),
                    blocked_platforms = `in`.readStringList(),
                    allowed_regulations = `in`.readStringList(),
                    blocked_regulations = `in`.readStringList(),
                    required_features = `in`.readStringList(),
                    allowed_user_state = `in`.readSerializable() as Visibility?,
                    allowed_user_ims_tags = `in`.readStringList(),
                    segmentation_items = `in`.readSegmentationItems()
                )
            }

            // This returns an array of nulls of the requested length, which the Parcelable
            // contract expects for typed array creation.
            override fun newArray(size: Int): Array<Filter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
