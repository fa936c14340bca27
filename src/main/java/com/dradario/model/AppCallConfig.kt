/*
 * Carries eight call settings, six booleans and two nullable texts, that Gson fills from the JSON
 * keys named in each annotation. The class also implements Parcelable so it can be passed between
 * Android components. writeToParcel and createFromParcel must handle the fields in the same order,
 * because a Parcel stores values only by position.
 */
package com.dradario.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2

data class AppCallConfig(
        @field:c_2("caller_rating_inappropriate")
        val showCallerRatingInappropriate: Boolean,
        @field:c_2("caller_rating_inappropriate_text")
        val showCallerRatingInappropriateText: Boolean,
        @field:c_2("caller_social_share")
        val showCallerSocialShare: Boolean,
        @field:c_2("caller_social_share_text")
        val callerSocialShareText: String?,
        @field:c_2("responder_social_share")
        val showResponderSocialShare: Boolean,
        @field:c_2("responder_social_share_text")
        val responderSocialShareText: String?,
        @field:c_2("responder_rating_inappropriate")
        val showResponderRatingInappropriate: Boolean,
        @field:c_2("responder_rating_inappropriate_text")
        val showResponderRatingInappropriateText: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppCallConfig> = object : Parcelable.Creator<AppCallConfig> {
            override fun createFromParcel(parcel: Parcel): AppCallConfig {
                // Each read must follow the order of writeToParcel exactly. Swapping two reads
                // shifts every later value, for example reading an int where a string was written.
                // Any nonzero int becomes true.
                val showCallerRatingInappropriate = parcel.readInt() != 0
                val showCallerRatingInappropriateText = parcel.readInt() != 0
                val showCallerSocialShare = parcel.readInt() != 0
                // readString gives back null when null was written, which matches the nullable
                // property.
                val callerSocialShareText = parcel.readString()
                val showResponderSocialShare = parcel.readInt() != 0
                val responderSocialShareText = parcel.readString()
                val showResponderRatingInappropriate = parcel.readInt() != 0
                val showResponderRatingInappropriateText = parcel.readInt() != 0
                return AppCallConfig(showCallerRatingInappropriate, showCallerRatingInappropriateText, showCallerSocialShare, callerSocialShareText, showResponderSocialShare, responderSocialShareText, showResponderRatingInappropriate, showResponderRatingInappropriateText)
            }

            // The array starts with every slot null, so the element type must be nullable.
            override fun newArray(size: Int): Array<AppCallConfig?> = arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0 because the code uses writeInt. The two nullable texts go
     * through writeString, which accepts null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (showCallerRatingInappropriate) 1 else 0)
        dest.writeInt(if (showCallerRatingInappropriateText) 1 else 0)
        dest.writeInt(if (showCallerSocialShare) 1 else 0)
        dest.writeString(callerSocialShareText)
        dest.writeInt(if (showResponderSocialShare) 1 else 0)
        dest.writeString(responderSocialShareText)
        dest.writeInt(if (showResponderRatingInappropriate) 1 else 0)
        dest.writeInt(if (showResponderRatingInappropriateText) 1 else 0)
    }
}
