/*
 * Raw Comparator that casts both arguments to IntPoint and orders them by ascending x.
 */
package com.milavia.views;

import java.util.Comparator;

class IntPointComparator implements Comparator{

    final CurveView curveView;

    IntPointComparator(CurveView curveView) {
        this.curveView = curveView;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareX((IntPoint) lhs, (IntPoint) rhs);
    }

    public int compareX(IntPoint a, IntPoint b) {
        // Direct comparison instead of subtraction keeps extreme values from overflowing the
        // result.
        return a.x < b.x ? -1 : (a.x == b.x ? 0 : 1);
    }
}
