package com.dradario.libs;

import tabs.TabRootItem;

import vd.f_2;

/**
 * One shared stateless instance that forwards each reselected tab root to its own onTabReselected.
 */
final class ClearFragmentConsumer<T> implements f_2<TabRootItem> {
    public static final ClearFragmentConsumer INSTANCE = new ClearFragmentConsumer<>();

    @Override
    public final void a(TabRootItem fragment) {
        fragment.onTabReselected();
    }
}
