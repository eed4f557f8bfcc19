/*
 * Handles taps in the smiley grid while keyboardModeButton is not visible. A smiley item's file
 * name selects a public static String field of SmileUtils by reflection, and its smiled text is
 * appended to the input. The delete item removes a whole smiley key or one character before the
 * cursor. Any exception is swallowed, so a failed lookup leaves the input as it was.
 */
package com.milavia.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.milavia.adapter.ExpressionListAdapter;
import com.milavia.utils.FileLogger;
import com.milavia.utils.SmileUtils;

import java.lang.reflect.Field;

class SmileItemClickListener implements AdapterView.OnItemClickListener  {
    final ChatActivity activity;
    final ExpressionListAdapter adapter;
    SmileItemClickListener(ChatActivity act, ExpressionListAdapter eda) {
        activity = act;
        adapter = eda;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String filename = adapter.getItem(position);
        try {
            FileLogger.d("ChatActivity","kaven.....表情被点击position=" + position + " filename=" + filename);
            if (activity.keyboardModeButton.getVisibility() != View.VISIBLE) {
                if (filename != "delete_expression") { // 不是删除键，显示表情
                    // 这里用的反射，所以混淆的时候不要混淆SmileUtils这个类
                    Class clz = Class.forName("com.milavia.utils.SmileUtils");

                    // getField finds only public fields and field.get(null) works only for a
                    // static one; a name with no such field throws and the tap is ignored.
                    Field field = clz.getField(filename);
                    activity.inputEdit.append(SmileUtils.getSmiledText(activity,
                            (String) field.get(null)));
                } else { // 删除文字或者表情
                    if (!TextUtils.isEmpty(activity.inputEdit.getText())) {

                        int selectionStart = activity.inputEdit.getSelectionStart();// 获取光标的位置
                        if (selectionStart > 0) {
                            String body = activity.inputEdit.getText().toString().substring(0,selectionStart);
                            // The text before the cursor is searched for its last "[", and from
                            // there to the cursor is one candidate key. Example: "hi[ab]" with the
                            // cursor at 6 gives "[ab]", deleted as a block when
                            // SmileUtils.containsKey accepts it; otherwise only "]" at index 5
                            // goes.
                            int tempSelectionStart = body.lastIndexOf("[");// 获取最后一个表情的位置
                            if(tempSelectionStart != -1) {
                                CharSequence cs = body.substring(tempSelectionStart, selectionStart);
                                if(SmileUtils.containsKey(cs.toString()))
                                    activity.inputEdit.getEditableText().delete(tempSelectionStart,selectionStart);
                                else
                                    activity.inputEdit.getEditableText().delete(selectionStart - 1,selectionStart);
                            } else {
                                activity.inputEdit.getEditableText().delete(selectionStart - 1,selectionStart);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {}
    }
}
