/*
 * Lists six fixed courses built from resources on a background task, with a progress dialog shown
 * until the list adapter is set. Item clicks, the back view and the help view are handled by
 * listener classes built with this activity.
 */
package com.milavia.activity;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;

import com.milavia.bean.CourseInfo;
import com.milavia.hackbuteer.R;

import java.util.ArrayList;
import java.util.List;

public class CourseListActivity extends SwipeBackActivity {
	ListView listView;
    List<CourseInfo> courses;
    com.milavia.adapter.CourseListAdapter courseAdapter;
	ProgressDialog progressDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course_list);
		findViewById(R.id.back_layout).setOnClickListener(new CourseListCloseListener(this));

		progressDialog = new ProgressDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setMessage("\u52a0\u8f7d\u4e2d\u3002\u3002\u3002");
		progressDialog.show();

		// The list starts empty and is filled only by CourseLoadTask, so it holds no entries until
		// loading ends.
		courses = new ArrayList<CourseInfo>();
		listView = (ListView) findViewById(R.id.activity_course_list_lv);
		listView.setOnItemClickListener(new CourseItemClickListener(this));

		findViewById(R.id.activity_course_help).setOnClickListener(new CourseHelpClickListener(this));
		// The task appends to the courses list created just above, so each onCreate ends with
		// exactly six entries.
		new CourseLoadTask().execute();
	}
    /**
     * doInBackground reads resources and appends to the shared courses field. It returns that same
     * list object, which onPostExecute then receives on the main thread.
     */
    private class CourseLoadTask extends AsyncTask<Void,Void,List<CourseInfo>> {
        @Override
        protected List<CourseInfo> doInBackground(Void... voids) {
            Resources resources = getResources();


            // Each course has an image, a background colour, a title, a time, and method and aims
            // strings. Entries 5 and 6 reuse the colours of entries 1 and 2.
            CourseInfo info1 = new CourseInfo();
            info1.setImgRes(R.mipmap.pic_01);
            info1.setBgColor("#feae50");
            info1.setTitle(resources.getString(R.string.course_title_1));
            // The first course has time 180000; the other five all have 300000.
            info1.setTime(180000l);
            info1.setMethod(resources.getString(R.string.course_method_1));
            info1.setAims(resources.getString(R.string.course_aims_1));
            courses.add(info1);

            CourseInfo info2 = new CourseInfo();
            info2.setImgRes(R.mipmap.pic_02);
            info2.setBgColor("#62cff8");
            info2.setTitle(resources.getString(R.string.course_title_2));
            info2.setTime(300000l);
            info2.setMethod(resources.getString(R.string.course_method_2));
            info2.setAims(resources.getString(R.string.course_aims_2));
            courses.add(info2);

            CourseInfo info3 = new CourseInfo();
            info3.setImgRes(R.mipmap.pic_03);
            info3.setBgColor("#f36e9a");
            info3.setTitle(resources.getString(R.string.course_title_3));
            info3.setTime(300000l);
            info3.setMethod(resources.getString(R.string.course_method_3));
            info3.setAims(resources.getString(R.string.course_aims_3));
            courses.add(info3);

            CourseInfo info4 = new CourseInfo();
            info4.setImgRes(R.mipmap.pic_04);
            info4.setBgColor("#d371f7");
            info4.setTitle(resources.getString(R.string.course_title_4));
            info4.setTime(300000l);
            info4.setMethod(resources.getString(R.string.course_method_4));
            info4.setAims(resources.getString(R.string.course_aims_4));
            courses.add(info4);

            CourseInfo info5 = new CourseInfo();
            info5.setImgRes(R.mipmap.pic_05);
            info5.setBgColor("#feae50");
            info5.setTitle(resources.getString(R.string.course_title_5));
            info5.setTime(300000l);
            info5.setMethod(resources.getString(R.string.course_method_5));
            info5.setAims(resources.getString(R.string.course_aims_5));
            courses.add(info5);

            CourseInfo info6 = new CourseInfo();
            info6.setImgRes(R.mipmap.pic_06);
            info6.setBgColor("#62cff8");
            info6.setTitle(resources.getString(R.string.course_title_6));
            info6.setTime(300000l);
            info6.setMethod(resources.getString(R.string.course_method_6));
            info6.setAims(resources.getString(R.string.course_aims_6));
            courses.add(info6);

            return courses;
        }

        @Override
        protected void onPostExecute(List<CourseInfo> courses) {
            showCourses(courses);
        }
        /**
         * Creates the adapter over the loaded list and sets it. The progress dialog is dismissed
         * only after that, so it covers the whole load.
         */
        protected void showCourses(List<CourseInfo> courses){
            courseAdapter= new com.milavia.adapter.CourseListAdapter(courses, CourseListActivity.this);
            listView.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
			progressDialog.dismiss();
        }
    }
}
