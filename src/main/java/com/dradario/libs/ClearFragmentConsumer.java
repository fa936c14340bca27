/*
 * A shared, stateless consumer that calls onTabReselected on each tab fragment passed to a.
 */
package com.dradario.libs;

import app.tabs.TabFragment;

import vd.f_2;

final class ClearFragmentConsumer<T> implements f_2<TabFragment> {
    public static final ClearFragmentConsumer INSTANCE = new ClearFragmentConsumer<>();

    @Override
    public final void a(TabFragment fragment) {
        fragment.onTabReselected();
    }
}
