package app.di

import com.dradario.model.SparseOrganization
import jm.Observable
import qn.a_2

class SparseOrganizationStore : OrganizationView {
    private val organizations = a_2.t1(emptyList<SparseOrganization>())

    override val organizationStream: Observable<List<SparseOrganization>>
        get() = organizations

    // Replaces an organization with the same id, or adds it at the end.
    override fun showOrganization(organization: SparseOrganization) {
        // Removes every entry with that id, so duplicates collapse to one, and a replaced
        // organization moves to the end instead of keeping its position.
        val currentList = organizationList.filterNot { it.id == organization.id }.toMutableList()
        currentList.add(organization)
        organizations.a(currentList)
    }

    override fun setOrganizations(value: List<SparseOrganization>) {
        organizations.a(value)
    }

    val organizationList: List<SparseOrganization> get() = organizations.u1()!!
}
