package com.milavia.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.milavia.beans.FriendsCategory;

import java.util.List;

/**
 * One page per friend category; the tab titles are the category names. The host clears and
 * refills both lists, so every page is rebuilt on notifyDataSetChanged.
 */
public class MKPagerAdapter extends FragmentStatePagerAdapter {
    private List<FriendsCategory.MenuData> categories;
    private List<Fragment> fragments;

    public MKPagerAdapter(FragmentManager fm, List<FriendsCategory.MenuData> categories, List<Fragment> fragments) {
        super(fm);
        this.categories = categories;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragments; categories needs at least as many entries or the
        // title lookup throws.
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged,
        // which the refill of both lists relies on.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }
}
