package com.milavia.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One motor's curve on the draw screen: a finger drawn across the view leaves points in view
 * coordinates (x is time, height above the bottom is strength), kept in order of x and joined by a
 * smooth line. A new stroke draws the curve anew.
 */
public class CurveView extends View implements OnItemsListener {

    final List<IntPoint> points = new ArrayList<IntPoint>();
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Path path = new Path();

    public CurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFF5A8C);
    }

    @Override
    public void onItems(List<IntPoint> list) {
        points.clear();
        points.addAll(list);
        Collections.sort(points, new IntPointComparator(this));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            points.clear();
        }
        int x = Math.max(0, Math.min(getWidth(), (int) event.getX()));
        int y = Math.max(0, Math.min(getHeight(), (int) event.getY()));
        points.add(new IntPoint(x, y));
        Collections.sort(points, new IntPointComparator(this));
        invalidate();
        return true;
    }

    public boolean isEmpty() {
        return points.isEmpty();
    }

    /** x of the last point drawn, 0 when nothing is drawn */
    public int getEndX() {
        return points.isEmpty() ? 0 : points.get(points.size() - 1).x;
    }

    /** strength 0~255 at x, read off the line between the points around it; 0 outside the drawn part */
    public int levelAt(int x) {
        if (points.isEmpty() || x < points.get(0).x || x > getEndX()) {
            return 0;
        }
        int i = 0;
        while (points.get(i).x < x) {
            i++;
        }
        IntPoint p = points.get(i);
        IntPoint q = i > 0 ? points.get(i - 1) : p;
        int y = p.x == q.x ? p.y : q.y + (p.y - q.y) * (x - q.x) / (p.x - q.x);
        return 255 * (getHeight() - y) / Math.max(getHeight(), 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points.size() < 2) {
            return;
        }
        path.reset();
        float lastX = 0;
        float lastY = 0;
        for (int i = 0; i < points.size(); i++) {
            float x = points.get(i).x;
            float y = points.get(i).y;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                // Control points halfway along x give a smooth join.
                float midX = (lastX + x) / 2;
                path.cubicTo(midX, lastY, midX, y, x, y);
            }
            lastX = x;
            lastY = y;
        }
        canvas.drawPath(path, paint);
    }
}
