/*
 * Compares contact-channel pairs so that the preferred channel of entry's organization sorts
 * first. compareValues puts false before true, and any channel other than the preferred one maps
 * to true. Both pairs must be non-null.
 */
package app.onboarding

import com.dradario.model.Organization

class ChannelComparator(private val entry: Pair<Organization, *>) : Comparator<Pair<Organization.OrganizationContactChannel, Organization>?> {

    override fun compare(
        o1: Pair<Organization.OrganizationContactChannel, Organization>?,
        o2: Pair<Organization.OrganizationContactChannel, Organization>?
    ): Int {
        return compareValues(
            o1!!.first != entry.first.preferredChannel,
            o2!!.first != entry.first.preferredChannel
        )
    }
}
