// Stand-in: FragNav's FragNavController (com.ncapdevi:frag-nav is not served), a small working controller that keeps
// one back stack of fragments per tab in a FragmentManager container; minified names as the project calls them.
package oe;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import java.util.ArrayList;
import java.util.List;

public class a_2 {
    /** Companion */
    public static final Object t = new Object();

    private static final String KEY_INDEX = "fragnav.index";
    private static final String KEY_COUNTER = "fragnav.counter";
    private static final String KEY_STACK = "fragnav.stack.";

    /** RootFragmentListener: o = numberOfRootFragments, v = getRootFragment. */
    public interface c_2 {
        int o();

        Fragment v(int index);
    }

    /** TransactionListener: u = onTabTransaction, y = onFragmentTransaction. */
    public interface d_2 {
        void u(Fragment fragment, int index);

        void y(Fragment fragment, e_2 transactionType);
    }

    /** TransactionType */
    public enum e_2 {
        PUSH, POP, REPLACE
    }

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<ArrayList<String>> stacks = new ArrayList<>();
    private c_2 rootFragmentListener;
    private d_2 transactionListener;
    private int currentIndex = -1;
    private int tagCounter;

    public a_2(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /** setRootFragmentListener */
    public void D(c_2 listener) {
        rootFragmentListener = listener;
    }

    /** setTransactionListener */
    public void E(d_2 listener) {
        transactionListener = listener;
    }

    /** initialize(index, savedInstanceState) */
    public void r(int index, Bundle savedInstanceState) {
        int count = rootFragmentListener.o();
        stacks.clear();
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_INDEX)) {
            for (int i = 0; i < count; i++) {
                ArrayList<String> saved = savedInstanceState.getStringArrayList(KEY_STACK + i);
                stacks.add(saved != null ? saved : new ArrayList<>());
            }
            tagCounter = savedInstanceState.getInt(KEY_COUNTER);
            currentIndex = savedInstanceState.getInt(KEY_INDEX);
            return;
        }
        for (int i = 0; i < count; i++) {
            stacks.add(new ArrayList<>());
        }
        currentIndex = -1;
        switchTab(index);
    }

    private void switchTab(int index) {
        if (index < 0 || index >= stacks.size()) {
            throw new IndexOutOfBoundsException("Tab index " + index + " is not between 0 and " + stacks.size());
        }
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        detachCurrent(transaction);
        currentIndex = index;
        ArrayList<String> stack = stacks.get(index);
        Fragment fragment = stack.isEmpty() ? null : fragmentManager.findFragmentByTag(stack.get(stack.size() - 1));
        if (fragment == null) {
            stack.clear();
            fragment = rootFragmentListener.v(index);
            addFragment(transaction, fragment);
        } else {
            transaction.attach(fragment);
        }
        commit(transaction);
        if (transactionListener != null) {
            transactionListener.u(fragment, index);
        }
    }

    private void pushFragment(Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        detachCurrent(transaction);
        addFragment(transaction, fragment);
        commit(transaction);
        if (transactionListener != null) {
            transactionListener.y(fragment, e_2.PUSH);
        }
    }

    private boolean popFragment() {
        ArrayList<String> stack = currentStack();
        if (stack.size() <= 1) {
            return false;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment top = fragmentManager.findFragmentByTag(stack.remove(stack.size() - 1));
        if (top != null) {
            transaction.remove(top);
        }
        Fragment next = fragmentManager.findFragmentByTag(stack.get(stack.size() - 1));
        if (next != null) {
            transaction.attach(next);
        }
        commit(transaction);
        if (transactionListener != null) {
            transactionListener.y(next, e_2.POP);
        }
        return true;
    }

    private void clearStack(int index) {
        ArrayList<String> stack = stacks.get(index);
        if (stack.size() <= 1) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        while (stack.size() > 1) {
            Fragment fragment = fragmentManager.findFragmentByTag(stack.remove(stack.size() - 1));
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        Fragment root = fragmentManager.findFragmentByTag(stack.get(0));
        if (index == currentIndex && root != null) {
            transaction.attach(root);
        }
        commit(transaction);
        if (index == currentIndex && transactionListener != null) {
            transactionListener.y(root, e_2.POP);
        }
    }

    private ArrayList<String> currentStack() {
        return stacks.get(currentIndex);
    }

    private void detachCurrent(FragmentTransaction transaction) {
        Fragment current = m();
        if (current != null) {
            transaction.detach(current);
        }
    }

    private void addFragment(FragmentTransaction transaction, Fragment fragment) {
        String tag = fragment.getClass().getName() + (++tagCounter);
        transaction.add(containerId, fragment, tag);
        currentStack().add(tag);
    }

    private void commit(FragmentTransaction transaction) {
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    /** switchTab(index) with default options */
    public static void J(a_2 controller, int index, Object transactionOptions, int mask, Object marker) {
        // The options, mask and marker are ignored here and in h, w and z, unlike FragNav, whose
        // default-argument methods apply any transaction options the mask marks as given.
        controller.switchTab(index);
    }

    /** clearStack(index) with default options */
    public static void h(a_2 controller, int index, Object transactionOptions, int mask, Object marker) {
        controller.clearStack(index);
    }

    /** popFragment() with default options */
    public static boolean w(a_2 controller, Object transactionOptions, int mask, Object marker) {
        return controller.popFragment();
    }

    /** pushFragment(fragment) with default options */
    public static void z(a_2 controller, Fragment fragment, Object transactionOptions, int mask, Object marker) {
        controller.pushFragment(fragment);
    }

    /** currentStackIndex */
    public int n() {
        return currentIndex;
    }

    /** currentFrag */
    public Fragment m() {
        if (currentIndex < 0 || currentStack().isEmpty()) {
            return null;
        }
        return fragmentManager.findFragmentByTag(currentStack().get(currentStack().size() - 1));
    }

    /** isRootFragment */
    public boolean s() {
        return currentIndex < 0 || currentStack().size() <= 1;
    }

    /** onSaveInstanceState */
    public void u(Bundle outState) {
        outState.putInt(KEY_INDEX, currentIndex);
        outState.putInt(KEY_COUNTER, tagCounter);
        for (int i = 0; i < stacks.size(); i++) {
            outState.putStringArrayList(KEY_STACK + i, stacks.get(i));
        }
    }
}
