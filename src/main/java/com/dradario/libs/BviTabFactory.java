/*
 * Builds a new root item for each of the three BVI tabs: BVI home at 0, user stories at 1 and BVI
 * settings at 2. Any other index throws IllegalStateException.
 */
package com.dradario.libs;

import bvi.BVIHomeFragment;
import bvi.BVISettingsFragment;

import tabs.TabRootItem;

import userstories.UserStoriesFragment;

class BviTabFactory implements BaseTabActivity.TabFactory {

    @Override
    public TabRootItem create(int index) {
        switch (index) {
            case 0:
                return new BVIHomeFragment();
            case 1:
                return new UserStoriesFragment();
            case 2:
                return new BVISettingsFragment();
            default:
                throw new IllegalStateException("Need to send an index that we know");
        }
    }

}
