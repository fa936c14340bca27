/*
 * Builds a new root item for each tab shown to sighted users: sighted home at 0, the shared user
 * stories at 1 and sighted settings at 2. Any other index throws IllegalStateException.
 */
package com.dradario.libs;

import sighted.SightedHomeFragment;
import sighted.SightedSettingsFragment;

import tabs.TabRootItem;

import userstories.UserStoriesFragment;

class SightedTabFactory implements BaseTabActivity.TabFactory {

    @Override
    public TabRootItem create(int index) {
        switch (index) {
            case 0:
                return new SightedHomeFragment();
            case 1:
                return new UserStoriesFragment();
            case 2:
                return new SightedSettingsFragment();
            default:
                throw new IllegalStateException("Need to send an index that we know");
        }
    }
}
