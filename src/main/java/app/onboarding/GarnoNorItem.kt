/*
 * Holds a title, a list of child items of the same type and an optional organization, and writes
 * the whole tree into a Parcel depth-first. Each item writes its title, its child count, every
 * child in full, then a presence flag before the organization. createFromParcel reads the values
 * back in exactly that order and recurses through CREATOR for each child, so any change to the
 * write order must be matched there.
 */
package app.onboarding

import android.os.Parcel
import android.os.Parcelable

/**
 * Immutable model object with a recursive hierarchy.
 */
data class GarnoNorItem(
    val title: String?,
    val items: List<GarnoNorItem>,
    private val organization: OrganizationPresentation?
) : Parcelable {

    /**
     * @return Organization presentation, or null if there is none.
     */
    fun getOrganizationOrNull(): OrganizationPresentation? = organization

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
		dest.writeInt(items.size)
		for (it in items) it.writeToParcel(dest, flags)
        // The 0 or 1 flag tells the reader whether organization data follows. The reader treats
        // any nonzero value as present.
        if (organization == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            organization.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarnoNorItem> = object : Parcelable.Creator<GarnoNorItem> {
            override fun createFromParcel(parcel: Parcel): GarnoNorItem {
                val title = parcel.readString()
                val itemsSize = parcel.readInt()
				val items = ArrayList<GarnoNorItem>(itemsSize)
				for (i in 0 until itemsSize) items.add(CREATOR.createFromParcel(parcel))
                val hasOrg = parcel.readInt()
                val organization = if (hasOrg == 0) null else OrganizationPresentation.CREATOR.createFromParcel(parcel)
                return GarnoNorItem(title, items, organization)
            }

            override fun newArray(size: Int): Array<GarnoNorItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
