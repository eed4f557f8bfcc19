package com.milavia.views;

import com.airsaid.pickerviewlibrary.d_2;

import java.util.List;

/**
 * Two-level choice (e.g. province and city) for the options picker: the picker reports the two
 * indices to optionsListener, which passes the joined labels to selectListener.
 */
public class CascadePicker {

    public interface OnSelectListener {
        void onSelect(String selection);
    }

    final List<String> firstLevelItems;
    final List<List<String>> secondLevelItems;
    final OnSelectListener selectListener;
    public final d_2.a_2 optionsListener = new PickerSelectListener(this);

    public CascadePicker(List<String> firstLevelItems, List<List<String>> secondLevelItems, OnSelectListener selectListener) {
        this.firstLevelItems = firstLevelItems;
        this.secondLevelItems = secondLevelItems;
        this.selectListener = selectListener;
    }
}
