/*
 * Raw Comparator that casts both arguments to CurveViewPoint and orders them by ascending x using
 * Double.compare; other argument types throw ClassCastException.
 */
package com.milavia.views;

import java.util.Comparator;

class CurveViewPointXComparator implements Comparator{

    final CurveView curveView;

    CurveViewPointXComparator(CurveView curveView) {
        this.curveView = curveView;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareX((CurveViewPoint) lhs, (CurveViewPoint) rhs);
    }

    public int compareX(CurveViewPoint a, CurveViewPoint b) {
        return Double.compare(a.x, b.x);
    }
}
