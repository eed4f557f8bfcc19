/*
 * Shows course records as rows with a background colour, an icon, a title, the duration in minutes
 * and labelled aims and method text. Recycled row views are reused through a tagged holder, and
 * item ids come from each course's own id.
 */
package com.milavia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milavia.bean.CourseInfo;
import com.milavia.hackbuteer.R;

import java.util.List;

public class CourseListAdapter extends BaseAdapter {
	
	List<CourseInfo> courses;
	Context context;
	LayoutInflater inflater;
	
	public CourseListAdapter(List<CourseInfo> courses, Context context) {
		super();
		this.courses = courses;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return courses.size();
	}

	@Override
	public Object getItem(int position) {
		return courses.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the course's own id, so a course keeps its id when the list is reordered.
		return courses.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CourseViewHolder viewHolder = null;
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.activity_course_list_item, null, false);
			viewHolder = new CourseViewHolder();
			viewHolder.itemLayout = (LinearLayout) convertView.findViewById(R.id.activity_course_list_item_layout);
			viewHolder.itemIcon = (ImageView) convertView.findViewById(R.id.activity_course_list_item_iv);
			viewHolder.titleView = (TextView) convertView.findViewById(R.id.activity_course_list_item_title);
			viewHolder.timeView = (TextView) convertView.findViewById(R.id.activity_course_list_item_time);
			viewHolder.aimsView = (TextView) convertView.findViewById(R.id.activity_course_list_item_aims);
			viewHolder.methodView = (TextView) convertView.findViewById(R.id.activity_course_list_item_method);
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (CourseViewHolder) convertView.getTag();
		}
		
		CourseInfo course = (CourseInfo) this.getItem(position);
		// Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
		// course needs a valid colour string such as "#RRGGBB".
		viewHolder.itemLayout.setBackgroundColor(Color.parseColor(course.getBgColor()));
		viewHolder.itemIcon.setImageResource(course.getImgRes());
		viewHolder.titleView.setText(course.getTitle());
		// The time is taken as milliseconds, and integer division truncates. For example, 150000
		// gives 150 seconds and then 2 minutes, and anything under 60000 shows 0.
		long minutes = course.getTime() / 1000 / 60;
		// The R.string.time format must hold a specifier that accepts a long.
		viewHolder.timeView.setText(String.format(context.getResources().getString(R.string.time), minutes));
		// The aims and method values are appended straight after their label strings, with nothing
		// added between.
		viewHolder.aimsView.setText(context.getResources().getString(R.string.aims) + course.getAims());
		viewHolder.methodView.setText(context.getResources().getString(R.string.method) + course.getMethod());
		
		return convertView;
	}
	
	private class CourseViewHolder {
		LinearLayout itemLayout;
		ImageView itemIcon;
		TextView titleView;
		TextView timeView;
		TextView aimsView;
		TextView methodView;
	}

}
