/*
 * Keeps a process-wide list of Activity objects behind a lazily created singleton. Both the getter
 * and the add and remove methods are synchronized, so all list changes go through that single
 * instance's lock.
 */
package com.easemob.redpacketui;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

public class ActivityCollector {
	private static final String TAG = ActivityCollector.class.getSimpleName();
    
	private static ActivityCollector instance;
	private static List<Activity> activities = new LinkedList<Activity>();
	
	private ActivityCollector() {
	};
	
	public synchronized static ActivityCollector getInstance() {
		if (instance == null) {
			instance = new ActivityCollector();
		}
		return instance;
	}
	
	public synchronized void addActivity(Activity activity) {
		activities.add(activity);
	}
	
	/**
	 * Removes only the first matching entry, so an activity added twice stays listed once; an
	 * activity that is not in the list is ignored.
	 */
	public synchronized void removeActivity(Activity activity) {
		if (activities.contains(activity)) {
			activities.remove(activity);
		}
	}

}
