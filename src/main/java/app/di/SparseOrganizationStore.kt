package app.di

import com.dradario.model.SparseOrganization
import jm.g_2
import qn.a_2

class SparseOrganizationStore : OrganizationView {
    private val organizations = a_2.t1(emptyList<SparseOrganization>())

    // OrganizationView is a Java interface: its stream and setter are overridden as its methods.
    override fun getOrganizationStream(): g_2<List<SparseOrganization>> = organizations

    // Replaces an organization with the same id, or adds it at the end.
    override fun showOrganization(organization: SparseOrganization) {
        // Removes every entry with that id, so duplicates collapse to one, and a replaced
        // organization moves to the end instead of keeping its position.
        val currentList = organizationList.filterNot { it.id == organization.id }.toMutableList()
        currentList.add(organization)
        organizations.a(currentList)
    }

    @Suppress("UNCHECKED_CAST")
    override fun setOrganizations(value: List<*>) {
        organizations.a(value as List<SparseOrganization>)
    }

    val organizationList: List<SparseOrganization> get() = organizations.u1()!!
}
