package com.milavia.db;

import android.content.Context;

import com.milavia.utils.AppPreferences;

import org.litepal.crud.DataSupport;

import java.util.List;

/**
 * Closes a stretch of device use: the samples stored as ZeroRecord and GZeroRecord rows since the
 * last run become one UseRecord row (flag 0, so it is uploaded later) under the given mode type
 * and name, and the samples are deleted. Runs off the UI thread.
 */
public class ZeroRecordToUseRecord extends Thread {
    final int modeType;
    final String modeName;
    final int modeWay;
    final Context context;

    public ZeroRecordToUseRecord(Context context, int modeType, String modeName) {
        this(context, modeType, modeName, 0);
    }

    public ZeroRecordToUseRecord(Context context, int modeType, String modeName, int modeWay) {
        this.modeType = modeType;
        this.modeName = modeName;
        this.modeWay = modeWay;
        this.context = context;
    }

    @Override
    public void run() {
        List<ZeroRecord> zeros = DataSupport.findAll(ZeroRecord.class);
        List<GZeroRecord> gZeros = DataSupport.findAll(GZeroRecord.class);
        // When both tables are empty, no UseRecord is saved and nothing is deleted.
        if (zeros.isEmpty() && gZeros.isEmpty()) {
            return;
        }
        // Starting at Long.MAX_VALUE and 0 lets the first sample set both bounds. For example,
        // samples at 100 and 250 give start 100 and end 250.
        long start = Long.MAX_VALUE;
        long end = 0;
        int gNum = 0;
        // This ends as the id of the last row read, and GZeroRecord rows are read after ZeroRecord
        // rows.
        String modeId = null;
        for (ZeroRecord zero : zeros) {
            start = Math.min(start, zero.getStartDate());
            end = Math.max(end, zero.getStartDate());
            modeId = zero.getModeId();
        }
        for (GZeroRecord zero : gZeros) {
            start = Math.min(start, zero.getStartDate());
            end = Math.max(end, zero.getStartDate());
            gNum += zero.getGyro_motor_Num();
            modeId = zero.getModeId();
        }
        UseRecord record = new UseRecord();
        record.setMode_type(modeType);
        record.setMode_id(modeId);
        record.setMode_name(modeName);
        record.setMode_way(modeWay);
        record.setStart_time(start);
        record.setEnd_time(end);
        // This counts rows of both tables; for example, 3 ZeroRecord and 2 GZeroRecord rows give
        // 5.
        record.setUse_times(zeros.size() + gZeros.size());
        record.setgPressureNum(gNum);
        record.setDeviceId(AppPreferences.getInstance(context).getDeviceId() + "");
        record.setUserId(AppPreferences.getInstance(context).getUid());
        record.save();
        // Every row of both tables is removed, not only the ones read above.
        DataSupport.deleteAll(ZeroRecord.class);
        DataSupport.deleteAll(GZeroRecord.class);
    }
}
