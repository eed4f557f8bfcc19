/*
 * Parses the version-info reply and syncs its approve state into preferences. When retCode is 1
 * and approve differs from the stored state, the local data file is deleted first. Then approve 1
 * is stored as 1 and every other value as 2.
 */
package com.milavia.activity;

import com.milavia.beans.VersionInfo;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.milavia.utils.StorageUtils;
import com.google.gson.Gson;

import java.io.File;

import org.apache.http.Header;

class VersionInfoCallback extends JsonResponseHandler {

	final HBMainActivity activity;
	
	VersionInfoCallback(HBMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
	        FileLogger.logInfo("HBMainActivity", "arlo...getVersionInfo()...onSuccess()");
	        String resp = new String(response);
	        Gson gson = new Gson();
	        VersionInfo obj = gson.fromJson(resp, VersionInfo.class);
	        if (obj.getRetCode() == 1) {
	        	    // A stored 2 never equals an approve of 0, so every reply with approve 0
	        	    // deletes the file again.
	        	    if (obj.getApprove() != activity.preferences.getVersionInfoState()) {
	        	    	//版本状态与本地文件不一致需要删除本地文件
	        	    	File file = new File(StorageUtils.getDataFilePath());
	        	        if (file.exists()) {
                         		file.delete();
                         	}
	        	    }
	        	    if (obj.getApprove() == 1) {
		        	    	 activity.preferences.setVersionInfoState(1);
		        	}else {
		        		    activity.preferences.setVersionInfoState(2);
		        	}
	        }
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable statuesCallback) {
		
	}

}
