// Stand-in: an older FragNav FragNavController under other minified names; hands on to the working controller oe.a_2.
package gd;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class a_2 {
    /** RootFragmentListener: p = numberOfRootFragments, y = getRootFragment. */
    public interface c_2 {
        int p();

        Fragment y(int index);
    }

    /** TransactionListener: x = onTabTransaction, r = onFragmentTransaction. */
    public interface d_2 {
        void x(Fragment fragment, int index);

        void r(Fragment fragment, e_2 transactionType);
    }

    /** TransactionType */
    public enum e_2 {
        PUSH, POP, REPLACE
    }

    private final oe.a_2 controller;

    public a_2(FragmentManager fragmentManager, int containerId) {
        controller = new oe.a_2(fragmentManager, containerId);
    }

    /** setRootFragmentListener */
    public void B(c_2 listener) {
        controller.D(new oe.a_2.c_2() {
            @Override
            public int o() {
                return listener.p();
            }

            @Override
            public Fragment v(int index) {
                return listener.y(index);
            }
        });
    }

    /** setTransactionListener */
    public void C(d_2 listener) {
        controller.E(new oe.a_2.d_2() {
            @Override
            public void u(Fragment fragment, int index) {
                listener.x(fragment, index);
            }

            @Override
            public void y(Fragment fragment, oe.a_2.e_2 transactionType) {
                listener.r(fragment, e_2.valueOf(transactionType.name()));
            }
        });
    }

    /** initialize(index, savedInstanceState) */
    public void r(int index, Bundle savedInstanceState) {
        controller.r(index, savedInstanceState);
    }

    /** switchTab(index) with default options */
    public static void H(a_2 nav, int index, Object transactionOptions, int mask, Object marker) {
        oe.a_2.J(nav.controller, index, transactionOptions, mask, marker);
    }

    /** clearStack(index) with default options */
    public static void h(a_2 nav, int index, Object transactionOptions, int mask, Object marker) {
        oe.a_2.h(nav.controller, index, transactionOptions, mask, marker);
    }

    /** popFragment() with default options */
    public static boolean w(a_2 nav, Object transactionOptions, int mask, Object marker) {
        return oe.a_2.w(nav.controller, transactionOptions, mask, marker);
    }

    /** currentStackIndex */
    public int n() {
        return controller.n();
    }

    /** currentFrag */
    public Fragment m() {
        return controller.m();
    }

    /** isRootFragment */
    public boolean s() {
        return controller.s();
    }

    /** onSaveInstanceState */
    public void u(Bundle outState) {
        controller.u(outState);
    }
}
