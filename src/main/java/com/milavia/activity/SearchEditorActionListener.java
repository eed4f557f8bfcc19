/*
 * Starts a contact search when the keyboard's send action or an Enter key event fires in the
 * search field. A non-empty keyword shows the running notice and is stored on the activity. It
 * then goes, trimmed and with the session token, into a JSON body passed to sendSearch.
 */
package com.milavia.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

class SearchEditorActionListener implements OnEditorActionListener {

	final AddContactActivity activity;
	
	SearchEditorActionListener(AddContactActivity activity) {
		this.activity = activity;
	}

	@Override
    	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    	        if (actionId == EditorInfo.IME_ACTION_SEND || 
    	        		event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
    	            String keywords = activity.searchEdit.getText().toString();
    	            // Only the empty string is rejected; a keyword of spaces passes this check and
    	            // is trimmed to empty in the request.
    	            if (!"".equals(keywords)) {
    	            	
    	            	activity.searchRunningText.setText(activity.getResources().getString(R.string.search_running));
                		activity.searchRunningText.setVisibility(View.VISIBLE);

                	//搜索联系人操作
    	            	activity.keyword = keywords;
	                Map<String, Object> params = new HashMap<>();
	                params.put("keyword", activity.keyword.trim());
	                params.put("token", AppPreferences.getInstance(activity).getToken());
	                Gson gson = new Gson();
	                String entity = gson.toJson(params);
    	            	activity.sendSearch(entity);
    	            }
    	            
    	       }
    	   		
    	       return false;
    	   }

}
