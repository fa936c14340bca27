/*
 * Holds the display fields for one organization and moves them through an Android Parcel. A
 * secondary constructor derives a compact form from a SparseOrganization: it leaves the text
 * details empty and works out openState and callButtonEnabled from the opening flags.
 * writeToParcel and ParcelCreator.createFromParcel must keep the same field order. Each nullable
 * non-string value is framed by a 0/1 presence int.
 */
package app.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.dradario.model.Organization.Availability
import com.dradario.model.Organization.OrganizationPlan
import com.dradario.model.OrganizationType
import com.dradario.model.SparseOrganization

data class OrganizationPresentation(
  val organizationId: Int,
  val name: String,
  val summary: String?,
  val headerLabels: List<String>?,
  val description: String?,
  val plan: OrganizationPlan,
  val logoUrl: String?,
  val logoCacheId: String,
  val isOpen: Boolean,
  val allowCallsOutsideOpeningHours: Boolean,
  val openState: IndicatorState?,
  val supportedLanguagesText: String?,
  val showOpeningHours: Boolean,
  val callButtonEnabled: Boolean,
  val inPublicContext: Boolean,
  val isFavorite: Boolean?,
  val isFeatured: Boolean?,
  val categoryKey: String,
) : Parcelable {

  /**
   * logoCacheId is the id as text, so id 42 gives "42". A closed organization that allows calls
   * outside opening hours still gets callButtonEnabled true.
   */
  constructor(sparseOrganization: SparseOrganization) : this(
    organizationId = sparseOrganization.id,
    name = sparseOrganization.name,
    summary = null,
    headerLabels = null,
    description = null,
    plan = sparseOrganization.plan,
    logoUrl = sparseOrganization.logoUrl,
    logoCacheId = sparseOrganization.id.toString(),
    isOpen = sparseOrganization.isOpen,
    allowCallsOutsideOpeningHours = sparseOrganization.allowCallsOutsideOpeningHours,
    openState = sparseOrganization.openState(),
    supportedLanguagesText = null,
    showOpeningHours = false,
    callButtonEnabled = sparseOrganization.isOpen || sparseOrganization.allowCallsOutsideOpeningHours,
    inPublicContext = false,
    isFavorite = sparseOrganization.isFavorite,
    isFeatured = sparseOrganization.isFeatured,
    categoryKey = sparseOrganization.categoryKey
  )

  /**
   * isOpen wins over the allowance. For example, isOpen false with the allowance true gives
   * MAYBE_OPEN, and both false gives CLOSED.
   */
  val availability: Availability
    get() = when {
      isOpen -> Availability.OPEN
      allowCallsOutsideOpeningHours -> Availability.MAYBE_OPEN
      else -> Availability.CLOSED
    }

  /**
   * Returns false for null, an empty string, or whitespace only.
   */
  fun hasDescription(): Boolean = !description.isNullOrBlank()

  /**
   * Zero means the parcel carries no file descriptors.
   */
  override fun describeContents() = 0
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeInt(organizationId)
    writeString(name)
    writeString(summary)
    writeStringList(headerLabels)
    writeString(description)
    // The plan travels as its enum name and is read back with valueOf, which throws
    // IllegalArgumentException for a name that no longer exists.
    writeString(plan.name)
    writeString(logoUrl)
    writeString(logoCacheId)
    // Booleans are written as 1 or 0 ints, and the reader treats any nonzero value as true.
    writeInt(if (isOpen) 1 else 0)
    writeInt(if (allowCallsOutsideOpeningHours) 1 else 0)
    // A null openState writes a single 0. Otherwise it writes 1 and then the name, so the reader
    // knows whether a string follows.
    if (openState == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeString(openState.name)
    }
    writeString(supportedLanguagesText)
    writeInt(if (showOpeningHours) 1 else 0)
    writeInt(if (callButtonEnabled) 1 else 0)
    writeInt(if (inPublicContext) 1 else 0)
    // Null writes one int, 0. True writes 1, 1, and false writes 1, 0.
    isFavorite.let {
      if (it == null) {
        writeInt(0)
      } else {
        writeInt(1)
        dest.writeInt(if (it) 1 else 0)
      }
    }

    // Uses the same two-int framing as isFavorite, and it must be read back in this position.
    isFeatured.let {
      if (it == null) {
        writeInt(0)
      } else {
        writeInt(1)
        dest.writeInt(if (it) 1 else 0)
      }
    }
    writeString(categoryKey)
    // Makes the with block evaluate to Unit, which matches writeToParcel's return type.
    Unit
  }

  companion object {

    /**
     * Friends-and-family and free-plan organizations get no indicator whatever their hours. A paid
     * plan that is closed but allows calls outside hours gets OUTSIDE_OPENING_HOURS.
     */
    private fun SparseOrganization.openState(): IndicatorState? = when {
      key == OrganizationType.FRIENDS_AND_FAMILY -> null
      plan == OrganizationPlan.FREE -> null
      isOpen -> IndicatorState.OPEN
      !isOpen && allowCallsOutsideOpeningHours -> IndicatorState.OUTSIDE_OPENING_HOURS
      else -> IndicatorState.CLOSED
    }

    /**
     * JvmField exposes CREATOR as the static field that Android's Parcelable machinery looks up.
     */
    @JvmField val CREATOR: Parcelable.Creator<OrganizationPresentation> =
        ParcelCreator()
  }

  class ParcelCreator : Parcelable.Creator<OrganizationPresentation> {
    /**
     * Reads fields in exactly the order writeToParcel wrote them. The !! on name, plan,
     * logoCacheId and categoryKey throws NullPointerException if a null string comes back.
     */
    override fun createFromParcel(parcel: Parcel) = with(parcel) {
      // For openState, isFavorite and isFeatured, the leading int decides whether another value is
      // read at all. isFeatured tests the flag the other way round but gives the same result.
      OrganizationPresentation(
        organizationId = readInt(),
        name = readString()!!,
        summary = readString(),
        headerLabels = createStringArrayList(),
        description = readString(),
        plan = OrganizationPlan.valueOf(readString()!!),
        logoUrl = readString(),
        logoCacheId = readString()!!,
        isOpen = readInt() != 0,
        allowCallsOutsideOpeningHours = readInt() != 0,
        openState = readInt().let { if (it == 0) null else IndicatorState.valueOf(readString()!!) },
        supportedLanguagesText = readString(),
        showOpeningHours = readInt() != 0,
        callButtonEnabled = readInt() != 0,
        inPublicContext = readInt() != 0,
        isFavorite = readInt().let { if (it == 0) null else readInt() != 0 },
        isFeatured = readInt().let { if (it != 0) readInt() != 0 else null },
        categoryKey = readString()!!
      )
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<OrganizationPresentation?> = arrayOfNulls(size)
  }
}
