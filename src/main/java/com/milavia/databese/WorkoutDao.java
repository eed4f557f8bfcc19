/*
 * Copies a WorkoutInfo field by field into a new WorkoutRecord and saves it through LitePal,
 * returning whether the save succeeded.
 */
package com.milavia.databese;

import android.content.Context;

import com.milavia.bean.WorkoutInfo;
import com.milavia.db.WorkoutRecord;

/**
 * Stores workouts as WorkoutRecord rows, the table the workout list shows.
 */
public class WorkoutDao {

    /**
     * The context is not kept; nothing here uses it.
     */
    public WorkoutDao(Context context) {
    }

    public boolean insert(WorkoutInfo info) {
        WorkoutRecord record = new WorkoutRecord();
        record.setTitle(info.getTitle());
        record.setTime(info.getTime());
        record.setDecideType(info.getDecideType());
        record.setGnum(info.getGnum());
        record.setImpactNum(info.getImpactNum());
        record.setStrengthNum(info.getStrengthNum());
        record.setTokennum(info.getTokennum());
        // save reports failure as false; each call builds a fresh record, so it always adds a row
        // and never updates one.
        return record.save();
    }
}
