/*
 * Holds one organization record as deserialized by Gson through the SerializedName keys, and turns
 * its raw nullable and string fields into defaults and enums through computed getters. It
 * implements Parcelable by hand: writeToParcel writes every constructor field in a fixed order,
 * and Creator.createFromParcel reads them back in exactly that order, so any field that is added,
 * removed or reordered must change in both places. Nullable nested objects and nullable primitives
 * are written with a leading 0/1 presence flag. equals and hashCode are written out over the same
 * full field set, and toString prints only a short summary.
 */
package com.dradario.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Underscore-prefixed properties keep the values as received, and the getters below turn them into
 * defaults or enums; equals, hashCode and parceling all use the raw values.
 */
data class Organization(
  @SerializedName("id") val id: Int,
  @SerializedName("name") val name: String,
  @SerializedName("logo") val logoUrl: String?,
  @SerializedName("category") val category: String,
  @SerializedName("summary") val summary: String,
  @SerializedName("header_labels") val headerLabels: List<String>?,
  @SerializedName("description") val description: String,
  @SerializedName("plan") val _plan: String,
  @SerializedName("opening_hours") val openingHours: List<OpeningHourSpan>?,
  @SerializedName("languages") val supportedLanguages: List<String>?,
  @SerializedName("is_open") val isOpen: Boolean,
  @SerializedName("is_always_open") val isAlwaysOpen: Boolean,
  @SerializedName("uses_opening_hours") val usesOpeningHours: Boolean,
  @SerializedName("allow_calls_outside_opening_hours") val allowCallsOutsideOpeningHours: Boolean,
  @SerializedName("app_call_config") val appCallConfig: AppCallConfig,
  @SerializedName("key") val key: OrganizationType,
  @SerializedName("terms") val terms: OrganizationTerms?,
  @SerializedName("is_favorite") private val _isFavorite: Boolean?,
  @SerializedName("is_featured") private val _isFeatured: Boolean?,
  @SerializedName("is_chat_enabled") val isChatEnabled: Boolean,
  @SerializedName("is_call_enabled") val isCallEnabled: Boolean,
  @SerializedName("preferred_channel") private val _preferredChannel: String?,
  @SerializedName("non_preferred_channel_deflection") private val _nonPreferredChannelDeflection: String?,
  @SerializedName("featured_sort_order") private val _featuredSortOrder: Int?,
  @SerializedName("external_link") val externalLink: OrganizationExternalLink?,
  @SerializedName("is_qr_scanner_enabled") val _isQrScannerEnabled: Boolean?,
  @SerializedName("qr_scanner_button_title") val qrScannerButtonTitle: String?,
  @SerializedName("category_key") val categoryKey: String,
) : Parcelable {

    // Values returned by the availability getter, which picks one from the isAlwaysOpen, isOpen
    // and allowCallsOutsideOpeningHours flags.
    enum class Availability {
      OPEN, CLOSED, ALWAYS_OPEN, MAYBE_OPEN
    }

    // UNKNOWN is what preferredChannel returns for a null or unrecognized raw string.
    enum class OrganizationContactChannel {
      CALL, CHAT, EXTERNAL_LINK, UNKNOWN
    }

    // The plan getter maps unrecognized raw values to FREE, so ENTERPRISE comes only from the
    // exact string "enterprise".
    enum class OrganizationPlan {
      FREE, ENTERPRISE
    }

    // NONE covers a null or unrecognized raw value as well as an explicit none.
    enum class NonPreferredChannelDeflection {
      NONE, SOFT, HARD
    }

    // True only when key is exactly OrganizationType.VOLUNTEERS.
    val isDradaRioVolunteers: Boolean
        get() = key == OrganizationType.VOLUNTEERS

    // Organizations without terms count as accepted
    val hasAcceptedTerms: Boolean
        get() = terms?.isAccepted ?: true

    // A missing is_favorite value reads as false.
    val isFavorite: Boolean
        get() = _isFavorite ?: false

    val isFeatured: Boolean
        get() = _isFeatured ?: false

    // A missing is_qr_scanner_enabled value reads as false.
    val isQrScannerEnabled: Boolean
        get() = _isQrScannerEnabled ?: false

    // Matching is exact and case-sensitive, so for example "Call" or null gives UNKNOWN.
    val preferredChannel: OrganizationContactChannel
        get() = when (_preferredChannel) {
          "call" -> OrganizationContactChannel.CALL
          "chat" -> OrganizationContactChannel.CHAT
          "external_link" -> OrganizationContactChannel.EXTERNAL_LINK
          else -> OrganizationContactChannel.UNKNOWN
        }

    // For example "soft" gives SOFT, while "Soft", "none" or null all give NONE.
    val nonPreferredChannelDeflection: NonPreferredChannelDeflection
        get() = when (_nonPreferredChannelDeflection) {
          "soft" -> NonPreferredChannelDeflection.SOFT
          "hard" -> NonPreferredChannelDeflection.HARD
          else -> NonPreferredChannelDeflection.NONE
        }

    // An organization without a featured order sorts as 0, the same as one sent with 0.
    val featuredSortOrder: Int
        get() = _featuredSortOrder ?: 0

    // Both "free" and any other string fall to FREE.
    val plan: OrganizationPlan
        get() = when (_plan) {
          "free" -> OrganizationPlan.FREE
          "enterprise" -> OrganizationPlan.ENTERPRISE
          else -> OrganizationPlan.FREE
        }

    // Branches are checked in order and the first match wins. For example, isAlwaysOpen=true with
    // isOpen=false gives ALWAYS_OPEN. isOpen=false with allowCallsOutsideOpeningHours=true gives
    // MAYBE_OPEN. usesOpeningHours is not consulted.
    val availability: Availability
        get() = when {
          isAlwaysOpen -> Availability.ALWAYS_OPEN
          isOpen -> Availability.OPEN
          allowCallsOutsideOpeningHours -> Availability.MAYBE_OPEN
          else -> Availability.CLOSED
        }

    // Returns 0, reporting no special contents such as file descriptors.
    override fun describeContents() = 0

    // The write order here is the read order in Creator.createFromParcel; a mismatch shifts every
    // later read onto the wrong field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(name)
            writeString(logoUrl)
            writeString(category)
            writeString(summary)
            // Parcel.writeStringList writes a -1 length for a null list, which
            // createStringArrayList reads back as null.
            writeStringList(headerLabels)
            writeString(description)
            writeString(_plan)
            // Writes a presence flag, then the element count, then each span, so the reader knows
            // whether to read and how many spans to read.
            if (openingHours == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(openingHours.size)
                openingHours.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            writeStringList(supportedLanguages)
            // Booleans go out as 1 or 0 ints and are read back as "!= 0".
            writeInt(if (isOpen) 1 else 0)
            writeInt(if (isAlwaysOpen) 1 else 0)
            writeInt(if (usesOpeningHours) 1 else 0)
            writeInt(if (allowCallsOutsideOpeningHours) 1 else 0)
            // appCallConfig is non-null, so it is written with no presence flag.
            appCallConfig.writeToParcel(this, flags)
            // The enum goes out by constant name; on reading, valueOf throws
            // IllegalArgumentException if no constant has that name.
            writeString(key.name)
            if (terms == null) {
                writeInt(0)
            } else {
                writeInt(1)
                terms.writeToParcel(this, flags)
            }
            // A nullable Boolean takes one or two ints: null is written as 0, and true as 1
            // followed by 1.
            if (_isFavorite == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (_isFavorite) 1 else 0)
            }
            if (_isFeatured == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (_isFeatured) 1 else 0)
            }
            writeInt(if (isChatEnabled) 1 else 0)
            writeInt(if (isCallEnabled) 1 else 0)
            // Raw channel strings are parceled unchanged, so the enum getters give the same
            // results after reading.
            writeString(_preferredChannel)
            writeString(_nonPreferredChannelDeflection)
            // The same flag-then-value layout as the nullable Booleans, for example 1 followed by
            // 5 for a sort order of 5.
            if (_featuredSortOrder == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(_featuredSortOrder)
            }
            if (externalLink == null) {
                writeInt(0)
            } else {
                writeInt(1)
                externalLink.writeToParcel(this, flags)
            }
            if (_isQrScannerEnabled == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (_isQrScannerEnabled) 1 else 0)
            }
            writeString(qrScannerButtonTitle)
            writeString(categoryKey)
        }
    }

    // Rebuilds an Organization by reading values in the same sequence writeToParcel wrote them.
    // Kotlin evaluates the named arguments in the order they are written, and that order keeps the
    // reads in step.
    class Creator : Parcelable.Creator<Organization> {
        override fun createFromParcel(parcel: Parcel): Organization {
            // Non-null String properties are read with !!, so a null read for one of them throws
            // NullPointerException.
            return Organization(
                    id = parcel.readInt(),
                    name = parcel.readString()!!,
                    logoUrl = parcel.readString(),
                    category = parcel.readString()!!,
                    summary = parcel.readString()!!,
                    headerLabels = parcel.createStringArrayList(),
                    description = parcel.readString()!!,
                    _plan = parcel.readString()!!,
                    openingHours = if (parcel.readInt() == 0) {
                      null
                    } else {
                      // The list is pre-sized to the written count, and repeat reads exactly that
                      // many spans.
                      val count = parcel.readInt()
                      ArrayList<OpeningHourSpan>(count).apply {
                        repeat(count) {
                          add(OpeningHourSpan.CREATOR.createFromParcel(parcel))
                        }
                      }
                    },
                    supportedLanguages = parcel.createStringArrayList(),
                    isOpen = parcel.readInt() != 0,
                    isAlwaysOpen = parcel.readInt() != 0,
                    usesOpeningHours = parcel.readInt() != 0,
                    allowCallsOutsideOpeningHours = parcel.readInt() != 0,
                    appCallConfig = AppCallConfig.CREATOR.createFromParcel(parcel),
                    key = OrganizationType.valueOf(parcel.readString()!!),
                    terms = if (parcel.readInt() == 0) null else OrganizationTerms.CREATOR.createFromParcel(parcel),
                    _isFavorite = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    _isFeatured = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isChatEnabled = parcel.readInt() != 0,
                    isCallEnabled = parcel.readInt() != 0,
                    _preferredChannel = parcel.readString(),
                    _nonPreferredChannelDeflection = parcel.readString(),
                    _featuredSortOrder = if (parcel.readInt() == 0) null else parcel.readInt(),
                    externalLink = if (parcel.readInt() == 0) null else OrganizationExternalLink.CREATOR.createFromParcel(parcel),
                    _isQrScannerEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    qrScannerButtonTitle = parcel.readString(),
                    categoryKey = parcel.readString()!!,
            )
        }

        /**
         * Gives an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Organization?> {
            return arrayOfNulls(size)
        }
    }

    // Android finds the creator through a static CREATOR field, and @JvmField exposes this
    // property as that field.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Organization> = Creator()
    }

    // Compares the raw values, not the getters. So an organization with _isFavorite=null is not
    // equal to one with _isFavorite=false, even though isFavorite is false for both.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Organization) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (logoUrl != other.logoUrl) return false
        if (category != other.category) return false
        if (summary != other.summary) return false
        if (headerLabels != other.headerLabels) return false
        if (description != other.description) return false
        if (_plan != other._plan) return false
        if (openingHours != other.openingHours) return false
        if (supportedLanguages != other.supportedLanguages) return false
        if (isOpen != other.isOpen) return false
        if (isAlwaysOpen != other.isAlwaysOpen) return false
        if (usesOpeningHours != other.usesOpeningHours) return false
        if (allowCallsOutsideOpeningHours != other.allowCallsOutsideOpeningHours)
            return false
        if (appCallConfig != other.appCallConfig) return false
        if (key != other.key) return false
        if (terms != other.terms) return false
        if (_isFavorite != other._isFavorite) return false
        if (_isFeatured != other._isFeatured) return false
        if (isChatEnabled != other.isChatEnabled) return false
        if (isCallEnabled != other.isCallEnabled) return false
        if (_preferredChannel != other._preferredChannel) return false
        if (_nonPreferredChannelDeflection != other._nonPreferredChannelDeflection)
            return false
        if (_featuredSortOrder != other._featuredSortOrder) return false
        if (externalLink != other.externalLink) return false
        if (_isQrScannerEnabled != other._isQrScannerEnabled) return false
        if (qrScannerButtonTitle != other.qrScannerButtonTitle) return false
        if (categoryKey != other.categoryKey) return false

        return true
    }

    // Combines the same fields equals compares, multiplying by 31 at each step, and a null field
    // adds 0. Equal objects therefore always get equal hash codes.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + category.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + (headerLabels?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        result = 31 * result + _plan.hashCode()
        result = 31 * result + (openingHours?.hashCode() ?: 0)
        result = 31 * result + (supportedLanguages?.hashCode() ?: 0)
        result = 31 * result + isOpen.hashCode()
        result = 31 * result + isAlwaysOpen.hashCode()
        result = 31 * result + usesOpeningHours.hashCode()
        result = 31 * result + allowCallsOutsideOpeningHours.hashCode()
        result = 31 * result + appCallConfig.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + (terms?.hashCode() ?: 0)
        result = 31 * result + (_isFavorite?.hashCode() ?: 0)
        result = 31 * result + (_isFeatured?.hashCode() ?: 0)
        result = 31 * result + isChatEnabled.hashCode()
        result = 31 * result + isCallEnabled.hashCode()
        result = 31 * result + (_preferredChannel?.hashCode() ?: 0)
        result = 31 * result + (_nonPreferredChannelDeflection?.hashCode() ?: 0)
        result = 31 * result + (_featuredSortOrder?.hashCode() ?: 0)
        result = 31 * result + (externalLink?.hashCode() ?: 0)
        result = 31 * result + (_isQrScannerEnabled?.hashCode() ?: 0)
        result = 31 * result + (qrScannerButtonTitle?.hashCode() ?: 0)
        result = 31 * result + categoryKey.hashCode()
        return result
    }

    // Only id, name, category, the opening-hour span count and isOpen are shown. For example:
    // "[Organization][7, Clinic, Health, OpeningHoursSpanCount:null, isOpen:false]" when
    // openingHours is null.
    override fun toString(): String {
        return "[" + Organization::class.java.simpleName + "][" + id + ", " +
                name + ", " + category +
                ", OpeningHoursSpanCount:" + (if (openingHours != null) openingHours.size else "null") +
                ", isOpen:" + isOpen + "]"
    }
}
