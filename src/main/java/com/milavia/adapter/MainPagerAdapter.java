/*
 * Switches between fragments in a single container as the radio buttons of a RadioGroup are
 * checked. The constructor adds only the first fragment. Any other fragment is added the first
 * time its tab is chosen, and after that it is shown or hidden. currentIndex tracks the visible
 * fragment so that it can be paused before the next one is shown. An optional TabCheckListener
 * hears each switch.
 */
package com.milavia.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.milavia.fragment.BaseFragment;

import java.util.List;

public class MainPagerAdapter implements RadioGroup.OnCheckedChangeListener {

	private static final String TAG = "HBMainAdapter";

	private FragmentActivity activity = null;
	
	public List<BaseFragment> fragments = null;
	
	private RadioGroup radioGroup = null;
	
	private int containerId = 0;
	
	/**
	 * This indexes fragments, not radio buttons. It starts at 0 to match the fragment the
	 * constructor adds.
	 */
	private int currentIndex = 0;
	
	private TabCheckListener listener = null;
	
	public MainPagerAdapter(FragmentActivity activity, List<BaseFragment> fragments, RadioGroup radioGroup, int containerId) {
		this.activity = activity;
		this.fragments = fragments;
		this.radioGroup = radioGroup;
		this.radioGroup.setVisibility(View.VISIBLE);
		this.containerId = containerId;
		
		// Only fragments.get(0) is added here. Later fragments are added lazily in
		// onCheckedChanged.
		FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
		transaction.add(this.containerId, fragments.get(0));
		transaction.commit();
		
		this.radioGroup.setOnCheckedChangeListener(this);
	}
	
	public void setOnTabCheckedListener(TabCheckListener tabCheckListener) {
		this.listener = tabCheckListener;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		for (int i = 0; i < group.getChildCount(); i++) {
			if (this.radioGroup.getChildAt(i).getId() == checkedId) {
				// With five fragments, button 2 maps to fragment 3 and button 3 to fragment 4, so
				// tab positions from 2 on are shifted by one.
				if (fragments.size() == 5 && i > 1) {
					i++;
				}
				Fragment fragment = fragments.get(i);
				FragmentTransaction transaction = newTransaction();
				// The outgoing fragment's onPause is called directly. An already-added target gets
				// onResume, while a new one is added to the transaction instead.
				this.getCurrentFragment().onPause();
				if (fragment.isAdded()) {
					fragment.onResume();
				} else {
					transaction.add(this.containerId, fragment);
				}
				showFragment(i);
				transaction.commit();
				
				if (listener != null) {
					// The listener receives the fragment index after the shift, not the button
					// position.
					this.listener.onTabChecked(group, checkedId, i);
				}
				
				// This runs after the listener, so a listener calling getCurrentIndex still sees
				// the previous index.
				currentIndex = i;
			}
		}
	}
	
	/**
	 * Shows the fragment at the given index and hides all others.
	 */
	public void showFragment(int index) {
		// Each fragment gets its own transaction and commit, and only the one at index is shown.
		for (int i = 0; i < this.fragments.size(); i++)  {
			Fragment fragment = this.fragments.get(i);
			FragmentTransaction transaction = this.newTransaction();
			if (i == index) {
				transaction.show(fragment);
			} else {
				transaction.hide(fragment);
			}
			transaction.commit();
		}
		
	}
	
	public FragmentTransaction newTransaction() {
		FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
		return transaction;
	}
	
	public int getCurrentIndex() {
		return currentIndex;
	}
	
	public Fragment getCurrentFragment() {
		return this.fragments.get(currentIndex);
	}

	public interface TabCheckListener {
		public void onTabChecked(RadioGroup radioGroup, int checkedId, int index);
	}
}
