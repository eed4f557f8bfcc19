/*
 * Mutable integer x and y coordinate pair with public fields.
 */
package com.milavia.views;

public class IntPoint {
    public int x = 0;
    public int y = 0;

    public IntPoint(int x, int y) {
        this.y = y;
        this.x = x;
    }
}
