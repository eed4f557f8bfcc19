/*
 * Custom view that draws one month as a 7 by 7 grid of cells, each width/7 by height/7: the top
 * row holds weekday labels and the rows below hold the days. year and month (1 to 12) are the
 * shown month. init must run before the first draw, because onDraw reads today's fields. nextMonth
 * and previousMonth step the month with year wrap, redraw and notify the month listener; a
 * released touch is mapped back to a cell and reported as a CalendarDate.
 */
package com.milavia.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

/**
 * Month grid: a weekday row, then the days in seven columns starting on Sunday, today
 * highlighted. Tapping a day reports it; changing month reports {year, month}.
 */
public class CalendarView extends View {

    public interface OnDateClickListener {
        void onDateClick(View view, CalendarDate date);
    }

    public interface OnMonthChangeListener {
        void onMonthChanged(int[] date);
    }

    /**
     * Weekday labels in Sunday-first order, matching firstColumn's 0 for Sunday.
     */
    static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * One paint is shared by the labels, the today circle and the day numbers; onDraw sets its
     * colour before each use, so the order of those calls matters.
     */
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    CalendarDate today;
    int year;
    int month;
    OnDateClickListener dateClickListener;
    OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Sized in scaled pixels, so the text follows the user's font size setting.
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Shows the current month.
     */
    public void init() {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so 1 is added to keep months as 1 to 12.
        today = new CalendarDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        year = today.date[0];
        month = today.date[1];
        // Only schedules onDraw; the grid is redrawn later with the new month.
        invalidate();
    }

    /**
     * The date shown on init, today.
     */
    public CalendarDate getDateInit() {
        return today;
    }

    public void nextMonth() {
        changeMonth(1);
    }

    public void previousMonth() {
        changeMonth(-1);
    }

    /**
     * Correct only for a delta of 1 or -1, as nextMonth and previousMonth pass: month 12 plus 1
     * gives 13, which is reset to 1 with year plus 1; month 1 minus 1 gives 0, which is reset to
     * 12 with year minus 1.
     */
    private void changeMonth(int delta) {
        month += delta;
        if (month > 12) {
            month = 1;
            year++;
        } else if (month < 1) {
            month = 12;
            year--;
        }
        invalidate();
        if (monthChangeListener != null) {
            // A new array is built for each call, so the listener may keep it.
            monthChangeListener.onMonthChanged(new int[]{year, month});
        }
    }

    public void setOnPagerChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnItemClickListener(OnDateClickListener listener) {
        dateClickListener = listener;
    }

    /**
     * Column of the first day of the shown month, 0 for Sunday.
     */
    private int firstColumn() {
        // Calendar months are 0-based here, hence month - 1. DAY_OF_WEEK runs from 1 (Sunday) to
        // 7, so subtracting 1 gives columns 0 to 6; for example, a month starting on Wednesday (4)
        // gives column 3.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        // Actual length of the shown month, leap years included: 29 for a leap-year February.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 7f;
        // Moves the baseline so text is vertically centred on y: ascent is negative and descent
        // positive, so ascent -30 and descent 8 give an offset of 11.
        float textOffset = -(paint.descent() + paint.ascent()) / 2;
        paint.setColor(0xFF999999);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * (i + 0.5f), cellHeight / 2 + textOffset, paint);
        }
        int first = firstColumn();
        for (int day = 1; day <= daysInMonth(); day++) {
            // Cells count from the first cell after the weekday row; first column 3 and day 10
            // give cell 12, which is drawn in column 5 of day row 1 (0-based).
            int cell = first + day - 1;
            float x = cellWidth * (cell % 7 + 0.5f);
            // The extra 1 skips the weekday row and the 0.5 centres the text in the cell.
            float y = cellHeight * (cell / 7 + 1.5f);
            // Today is highlighted only when the shown month is today's month.
            boolean isToday = year == today.date[0] && month == today.date[1] && day == today.date[2];
            if (isToday) {
                paint.setColor(0xFFFF5A8C);
                // The circle is drawn before the number so the white text sits on top; its radius
                // is 40% of the smaller cell side.
                canvas.drawCircle(x, y, Math.min(cellWidth, cellHeight) * 0.4f, paint);
            }
            paint.setColor(isToday ? 0xFFFFFFFF : 0xFF333333);
            canvas.drawText(String.valueOf(day), x, y + textOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && dateClickListener != null) {
            // Reverses onDraw's layout: column from x, row from y minus 1 for the weekday row,
            // then day = row*7 + column - firstColumn + 1. With first column 3, a touch in grid
            // row 2, column 5 gives row 1 and day 7+5-3+1 = 10.
            int column = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) (event.getY() / (getHeight() / 7f)) - 1;
            int day = row * 7 + column - firstColumn() + 1;
            // Drops touches on the weekday row and on blank cells before the first day or after
            // the last.
            if (row >= 0 && day >= 1 && day <= daysInMonth()) {
                dateClickListener.onDateClick(this, new CalendarDate(year, month, day));
            }
        }
        // Returns true for every event, even without a listener, so this view keeps the whole
        // gesture and receives the ACTION_UP.
        return true;
    }
}
