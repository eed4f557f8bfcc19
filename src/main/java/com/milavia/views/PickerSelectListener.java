/*
 * Picker callback that joins the chosen first- and second-level strings of a cascade picker and
 * reports the result to the picker's select listener; the third option is ignored.
 */
package com.milavia.views;

import com.airsaid.pickerviewlibrary.d_2;

class PickerSelectListener implements d_2.a_2{

    final CascadePicker cascadePicker;

    PickerSelectListener(CascadePicker cascadePicker) {
        this.cascadePicker = cascadePicker;
    }

    @Override
    public void a(int option1, int option2, int option3) {
        // Nothing is reported unless a listener exists and both indices are within their lists, so
        // out-of-range selections are silently dropped.
        if (cascadePicker.selectListener != null && cascadePicker.secondLevelItems.size() > option1 && (cascadePicker.secondLevelItems.get(option1)).size() > option2 && cascadePicker.firstLevelItems.size() > option1) {
            String select = cascadePicker.firstLevelItems.get(option1).concat(cascadePicker.secondLevelItems.get(option1).get(option2));
            cascadePicker.selectListener.onSelect(select);
        }
    }
}
