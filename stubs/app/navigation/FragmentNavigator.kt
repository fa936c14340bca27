// Facade: FragNav's FragNavController under the name and members the tab hosts use; hands on to the stand-in controller oe.a_2.
package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentNavigator(fragmentManager: FragmentManager, containerId: Int) {

    /** RootFragmentListener. */
    interface NavigatorCallback {
        fun rootFragmentCount(): Int

        fun getRootFragment(index: Int): Fragment
    }

    /** TransactionListener. */
    interface NavigatorListener {
        fun onTabTransaction(fragment: Fragment?, index: Int)

        fun onFragmentTransaction(fragment: Fragment?, transactionType: TransactionType)
    }

    enum class TransactionType { PUSH, POP, REPLACE }

    private val controller = oe.a_2(fragmentManager, containerId)

    fun addCallback(callback: NavigatorCallback) = controller.D(object : oe.a_2.c_2 {
        override fun o() = callback.rootFragmentCount()

        override fun v(index: Int) = callback.getRootFragment(index)
    })

    fun addNavigatorListener(listener: NavigatorListener) = controller.E(object : oe.a_2.d_2 {
        override fun u(fragment: Fragment?, index: Int) = listener.onTabTransaction(fragment, index)

        override fun y(fragment: Fragment?, transactionType: oe.a_2.e_2) =
            listener.onFragmentTransaction(fragment, TransactionType.valueOf(transactionType.name))
    })

    fun initialize(index: Int, savedInstanceState: Bundle?) = controller.r(index, savedInstanceState)

    fun switchTab(index: Int) = oe.a_2.J(controller, index, null, 2, null)

    /** clearStack: back to the tab's root fragment. */
    fun reselect(index: Int) = oe.a_2.h(controller, index, null, 2, null)

    fun push(fragment: Fragment) = oe.a_2.z(controller, fragment, null, 2, null)

    fun popFragment(): Boolean = oe.a_2.w(controller, null, 1, null)

    fun currentIndex(): Int = controller.n()

    fun currentFragment(): Fragment? = controller.m()

    fun isRootFragment(): Boolean = controller.s()

    fun saveState(outState: Bundle) = controller.u(outState)
}
