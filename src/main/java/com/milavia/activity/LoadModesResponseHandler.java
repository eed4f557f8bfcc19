/*
 * Fills the custom mode list from the server. On retCode 1 with a list, it clears the local mode
 * table, saves each mode as a CustomModeType with class 1, adds each one to the activity's list
 * and refreshes the adapter. A null list shows the empty state instead. Every success path and the
 * failure path close the loading dialog.
 */
package com.milavia.activity;

import com.milavia.beans.CustomModleMsg;
import com.milavia.db.CustomModeType;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.Header;
import org.litepal.crud.DataSupport;

class LoadModesResponseHandler extends JsonResponseHandler {
    final CustomListActivity activity;

    LoadModesResponseHandler(CustomListActivity parent) {
        activity = parent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] r) {
        String response = new String(r);
        Gson gson = new Gson();
        CustomModleMsg modeMsg = gson.fromJson(response, CustomModleMsg.class);
        // Any retCode other than 1 changes nothing and only closes the loading dialog.
        if (modeMsg.getRetCode() == 1) {
            List<CustomModleMsg.InfoList> modes = modeMsg.getInfoList();
            if (modes != null) {
                // The on-screen list is cleared whenever a list arrives, even an empty one, but
                // the table is cleared only when the list has entries, so an empty list leaves the
                // old rows stored while showing none.
                activity.modes.clear();
                if (modes.size() > 0) {

                    DataSupport.deleteAll(CustomModeType.class);     //取到数据就清空上一次再操作数据库
                    for (int i = 0; i < modes.size(); i++) {
                        CustomModeType item = new CustomModeType();
                        item.setId_(modes.get(i).getId());
                        item.setModeId(modes.get(i).getMode_id());
                        item.setModeName(modes.get(i).getMode_name());
                        item.setModeCmd(modes.get(i).getMode_val());
                        item.setUserId(modes.get(i).getUid());
                        item.setDeviceId(modes.get(i).getDevice_id());
                        //自定义模式
                        item.setClassId(1);
                        // Each row is saved before it is added, so the table and the list hold the
                        // same modes, in server order.
                        item.save();

                        activity.modes.add(item);

                    }
                }
                activity.loadingDialog.dismiss();

            } else {
                activity.showEmptyModes();
                activity.loadingDialog.dismiss();
            }
            activity.modeAdapter.notifyDataSetChanged();
        } else {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] r, Throwable error) {
        // The loading dialog closes whether or not a body came back.
        activity.loadingDialog.dismiss();
        if (r != null) {
            String str = new String(r);
            // A body of "1" changes nothing, "-100" shows the empty-modes state, and any other
            // body is ignored.
            if ("1".equals(str)) {
            } else if ("-100".equals(str)) {
                activity.showEmptyModes();
            }
        }
    }

}
