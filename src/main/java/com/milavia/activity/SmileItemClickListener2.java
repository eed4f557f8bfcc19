/*
 * Handles taps in the expression grid. For a regular item, its name is looked up by reflection as
 * a public static field of SmileUtils, and the field's string is appended to editText as smiley
 * text. The delete item instead removes the expression or character before the cursor. Any
 * exception, such as a missing field, is swallowed.
 */
package com.milavia.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.milavia.adapter.ExpressionListAdapter;
import com.milavia.utils.FileLogger;
import com.milavia.utils.SmileUtils;

import java.lang.reflect.Field;

class SmileItemClickListener2 implements AdapterView.OnItemClickListener{

	final FocusDetailActivity activity;
	final ExpressionListAdapter adapter;
	
	SmileItemClickListener2(FocusDetailActivity a, ExpressionListAdapter ad)
	{
		activity = a;
		adapter = ad;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String filename=adapter.getItem(position);
		try {
			FileLogger.logInfo("", "alex.....表情被点击position="+position+" filename="+filename);
			if (activity.faceContainer.getVisibility()!=View.VISIBLE) {
				if (filename != "delete_expression") {
					Class clz = Class
							.forName("com.milavia.utils.SmileUtils");
					Field field = clz.getField(filename);
					activity.editText.append(SmileUtils.getSmiledText(activity,
							(String) field.get(null)));
				} else {
					if (!TextUtils.isEmpty(activity.editText.getText())) {
						int selectionStart = activity.editText.getSelectionStart();
						// With the cursor at 0 there is nothing before it, so nothing is deleted.
						if (selectionStart > 0) {
							String body = activity.editText.getText().toString()
									.substring(0, selectionStart);
							// Text ab[xy] with the cursor at 6 gives the span 2 to 6; if
							// SmileUtils.containsKey accepts [xy] the whole span is deleted, else
							// only the closing bracket.
							int tempSelectStart = body.lastIndexOf("[");
							if (tempSelectStart != -1) {
								CharSequence cs = body.substring(tempSelectStart,
										selectionStart);
								if (SmileUtils.containsKey(cs.toString()))
									activity.editText.getEditableText().delete(
											tempSelectStart, selectionStart);
								else
									activity.editText.getEditableText().delete(
											selectionStart - 1, selectionStart);
							} else {
								activity.editText.getEditableText().delete(
										selectionStart - 1, selectionStart);
							}
						}
					}
				}

			}

		} catch (Exception e) {

		}
	}

}
