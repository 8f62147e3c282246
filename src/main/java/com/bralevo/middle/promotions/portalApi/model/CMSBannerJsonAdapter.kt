/*
 * Converts CMSBanner objects to and from JSON objects through Moshi. Keys are matched by their
 * position in a fixed name table, and every property is written back under the same names.
 * fromJson gathers each key into a nullable local and rejects explicit nulls and missing required
 * keys. A bit mask records which of the two defaulted constructor parameters appeared, and that
 * mask picks between the plain constructor and a defaults constructor found by reflection, whose
 * lookup is cached in a shared field. Two parent segmentation properties are not constructor
 * parameters, so they are assigned on the built object afterwards.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Gets one delegate adapter per distinct property type from the Moshi instance passed in, once,
 * and reuses it for every property of that type.
 */
class CMSBannerJsonAdapter(moshi: Moshi) : JsonAdapter<CMSBanner>() {

    /**
     * Caches the defaults constructor after its first lookup and is volatile, so a value stored by
     * one thread is seen by others. Two threads that both find it null each look it up and store
     * it, which only repeats the work.
     */
    @Volatile
    var constructorRef: Constructor<CMSBanner>? = null

    /**
     * selectName returns the index of the matched name in this list, and fromJson's when branches
     * are numbered by that index. Inserting, removing or reordering an entry must therefore be
     * matched by renumbering the branches. Here the indexes of guestSegmentation (8) and
     * loggedInSegmentation (9) also equal their mask bits.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "isEnabledForGuest",
        "isEnabledForLoggedIn",
        "isCustomSchedulerEnabled",
        "isCustomSegmentationEnabled",
        "schedulerTimeZone",
        "scheduler",
        "guestSegmentation",
        "loggedInSegmentation",
        "desktop",
        "tablet",
        "mobile",
        "parentGuestSegmentation",
        "parentLoggedInSegmentation"
    )

    /**
     * Shared by the id, name and schedulerTimeZone properties.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by all four flags. It yields boxed Booleans, which fromJson keeps nullable until
     * presence is checked.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isEnabledForGuest")

    val listOfListOfSchedulerAdapter: JsonAdapter<List<List<Scheduler>>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(List::class.java, Scheduler::class.java)
            ),
            emptySet(),
            "scheduler"
        )

    /**
     * One adapter for all four segmentation lists, including the two parent lists that are not
     * constructor parameters.
     */
    val listOfListOfSegmentationAdapter: JsonAdapter<List<List<Segmentation>>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(List::class.java, Segmentation::class.java)
            ),
            emptySet(),
            "guestSegmentation"
        )

    /**
     * Used for desktop, tablet and mobile alike.
     */
    val slideContentAdapter: JsonAdapter<SlideContent> = moshi.adapter(SlideContent::class.java, emptySet(), "desktop")

    /**
     * Required keys are checked only after the whole object is read, so they may appear in any
     * order. A repeated key is read again and its later value replaces the earlier one. For the
     * two masked keys the bit is simply cleared again.
     */
    override fun fromJson(reader: JsonReader): CMSBanner {
        // Null here means not yet seen. Because explicit JSON nulls throw below, a local still
        // null after the loop means its key was absent.
        var id: String? = null
        var name: String? = null
        var isEnabledForGuest: Boolean? = null
        var isEnabledForLoggedIn: Boolean? = null
        var isCustomSchedulerEnabled: Boolean? = null
        var isCustomSegmentationEnabled: Boolean? = null
        var schedulerTimeZone: String? = null
        var scheduler: List<List<Scheduler>>? = null
        var guestSegmentation: List<List<Segmentation>>? = null
        var loggedInSegmentation: List<List<Segmentation>>? = null
        var desktop: SlideContent? = null
        var tablet: SlideContent? = null
        var mobile: SlideContent? = null
        var parentGuestSegmentation: List<List<Segmentation>>? = null
        var parentLoggedInSegmentation: List<List<Segmentation>>? = null
        // Bits cleared here mark constructor parameters with defaults that were present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped along with its value, so extra fields in the
            // payload are ignored rather than rejected.
            when (reader.selectName(options)) {
                // A key present with value null is an error, even for keys that may be absent,
                // such as the parent segmentations.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> isEnabledForGuest = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isEnabledForGuest", "isEnabledForGuest", reader)
                3 -> isEnabledForLoggedIn = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isEnabledForLoggedIn", "isEnabledForLoggedIn", reader)
                4 -> isCustomSchedulerEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isCustomSchedulerEnabled", "isCustomSchedulerEnabled", reader)
                5 -> isCustomSegmentationEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isCustomSegmentationEnabled", "isCustomSegmentationEnabled", reader)
                6 -> schedulerTimeZone = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("schedulerTimeZone", "schedulerTimeZone", reader)
                7 -> scheduler = listOfListOfSchedulerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("scheduler", "scheduler", reader)
                8 -> {
                    guestSegmentation = listOfListOfSegmentationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("guestSegmentation", "guestSegmentation", reader)
                    // Bit 8 is guestSegmentation's constructor parameter position. Clearing it
                    // tells the defaults constructor to use the value read here instead of its
                    // default.
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    loggedInSegmentation = listOfListOfSegmentationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("loggedInSegmentation", "loggedInSegmentation", reader)
                    // Bit 9 does the same for loggedInSegmentation, the tenth constructor
                    // parameter.
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> desktop = slideContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("desktop", "desktop", reader)
                11 -> tablet = slideContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tablet", "tablet", reader)
                12 -> mobile = slideContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mobile", "mobile", reader)
                13 -> parentGuestSegmentation = listOfListOfSegmentationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("parentGuestSegmentation", "parentGuestSegmentation", reader)
                14 -> parentLoggedInSegmentation = listOfListOfSegmentationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("parentLoggedInSegmentation", "parentLoggedInSegmentation", reader)
                -1 -> {
                    // Both the name and its value must be consumed so the reader stands on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Validation starts only once the closing brace is consumed.
        reader.endObject()
        // Every constructor value except the two masked segmentation lists must be present. Checks
        // run in this order, so the first absent one is the one reported.
        val localId = id ?: throw Util.missingProperty("id", "id", reader)
        val localName = name ?: throw Util.missingProperty("name", "name", reader)
        val localIsEnabledForGuest = isEnabledForGuest ?: throw Util.missingProperty(
            "isEnabledForGuest",
            "isEnabledForGuest",
            reader
        )
        val localIsEnabledForLoggedIn = isEnabledForLoggedIn ?: throw Util.missingProperty(
            "isEnabledForLoggedIn",
            "isEnabledForLoggedIn",
            reader
        )
        val localIsCustomSchedulerEnabled = isCustomSchedulerEnabled ?: throw Util.missingProperty(
            "isCustomSchedulerEnabled",
            "isCustomSchedulerEnabled",
            reader
        )
        val localIsCustomSegmentationEnabled = isCustomSegmentationEnabled ?: throw Util.missingProperty(
            "isCustomSegmentationEnabled",
            "isCustomSegmentationEnabled",
            reader
        )
        val localSchedulerTimeZone = schedulerTimeZone ?: throw Util.missingProperty(
            "schedulerTimeZone",
            "schedulerTimeZone",
            reader
        )
        val localScheduler = scheduler ?: throw Util.missingProperty("scheduler", "scheduler", reader)
        val localDesktop = desktop ?: throw Util.missingProperty("desktop", "desktop", reader)
        val localTablet = tablet ?: throw Util.missingProperty("tablet", "tablet", reader)
        val localMobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader)
        // -769 is -1 with bits 8 and 9 (0x300) cleared, meaning both segmentation lists were read.
        // For example, with only guestSegmentation present the mask is -1 and not 0x100 = -257.
        // That fails this test and takes the reflective path, so loggedInSegmentation gets its
        // default.
        return if (mask0 == -769) {
            // The casts below hold because each bit is cleared only right after a non-null value
            // is assigned.
            CMSBanner(
                id = localId,
                name = localName,
                isEnabledForGuest = localIsEnabledForGuest,
                isEnabledForLoggedIn = localIsEnabledForLoggedIn,
                isCustomSchedulerEnabled = localIsCustomSchedulerEnabled,
                isCustomSegmentationEnabled = localIsCustomSegmentationEnabled,
                schedulerTimeZone = localSchedulerTimeZone,
                scheduler = localScheduler,
                guestSegmentation = guestSegmentation as List<List<Segmentation>>,
                loggedInSegmentation = loggedInSegmentation as List<List<Segmentation>>,
                desktop = localDesktop,
                tablet = localTablet,
                mobile = localMobile
            )
        } else {
            // Synthetic defaults constructor: declared parameters, the mask and a marker
            val localConstructor: Constructor<CMSBanner> = this.constructorRef
                ?: CMSBanner::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    SlideContent::class.java,
                    SlideContent::class.java,
                    SlideContent::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // For parameters that declare defaults, a set mask bit makes the constructor use the
            // default and ignore the null passed. Only bits 8 and 9 can be set among those, so the
            // other set bits have no effect. The trailing null fills the marker parameter, and
            // reflection unboxes the Boolean arguments.
            localConstructor.newInstance(
                localId,
                localName,
                localIsEnabledForGuest,
                localIsEnabledForLoggedIn,
                localIsCustomSchedulerEnabled,
                localIsCustomSegmentationEnabled,
                localSchedulerTimeZone,
                localScheduler,
                guestSegmentation,
                loggedInSegmentation,
                localDesktop,
                localTablet,
                localMobile,
                mask0,
                null
            )
        }.apply {
            // Runs on the object from either branch. An absent parent key keeps the value the
            // object was built with, and a present one overwrites it.
            this.parentGuestSegmentation = parentGuestSegmentation ?: this.parentGuestSegmentation
            this.parentLoggedInSegmentation = parentLoggedInSegmentation ?: this.parentLoggedInSegmentation
        }
    }

    /**
     * Emits all fifteen keys in the options order. No mask logic is needed, since every value is
     * read straight from the object.
     */
    override fun toJson(writer: JsonWriter, value: CMSBanner?) {
        // Null is rejected rather than written as JSON null. Wrapping with nullSafe() deals with
        // null before this adapter is reached.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("isEnabledForGuest")
        booleanAdapter.toJson(writer, value.isEnabledForGuest)
        writer.name("isEnabledForLoggedIn")
        booleanAdapter.toJson(writer, value.isEnabledForLoggedIn)
        writer.name("isCustomSchedulerEnabled")
        booleanAdapter.toJson(writer, value.isCustomSchedulerEnabled)
        writer.name("isCustomSegmentationEnabled")
        booleanAdapter.toJson(writer, value.isCustomSegmentationEnabled)
        writer.name("schedulerTimeZone")
        stringAdapter.toJson(writer, value.schedulerTimeZone)
        writer.name("scheduler")
        listOfListOfSchedulerAdapter.toJson(writer, value.scheduler)
        writer.name("guestSegmentation")
        listOfListOfSegmentationAdapter.toJson(writer, value.guestSegmentation)
        writer.name("loggedInSegmentation")
        listOfListOfSegmentationAdapter.toJson(writer, value.loggedInSegmentation)
        writer.name("desktop")
        slideContentAdapter.toJson(writer, value.desktop)
        writer.name("tablet")
        slideContentAdapter.toJson(writer, value.tablet)
        writer.name("mobile")
        slideContentAdapter.toJson(writer, value.mobile)
        // The parent lists are written like the other properties even though fromJson sets them
        // after construction.
        writer.name("parentGuestSegmentation")
        listOfListOfSegmentationAdapter.toJson(writer, value.parentGuestSegmentation)
        writer.name("parentLoggedInSegmentation")
        listOfListOfSegmentationAdapter.toJson(writer, value.parentLoggedInSegmentation)
        writer.endObject()
    }

    /**
     * Label returned when this adapter is printed.
     */
    override fun toString() = "GeneratedJsonAdapter(CMSBanner)"

}
