package com.milavia.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Smooth line through the points it is given, ordered by x and scaled to fill the view.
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
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points.size() < 2) {
            return;
        }
        int minX = points.get(0).x;
        int maxX = points.get(points.size() - 1).x;
        int maxY = 1;
        for (IntPoint p : points) {
            maxY = Math.max(maxY, p.y);
        }
        float scaleX = getWidth() / (float) Math.max(maxX - minX, 1);
        float scaleY = getHeight() / (float) maxY;
        path.reset();
        float lastX = 0;
        float lastY = 0;
        for (int i = 0; i < points.size(); i++) {
            float x = (points.get(i).x - minX) * scaleX;
            float y = getHeight() - points.get(i).y * scaleY;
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
