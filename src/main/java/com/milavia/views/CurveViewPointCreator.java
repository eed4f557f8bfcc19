/*
 * Parcelable creator that rebuilds CurveViewPoint objects through the point's Parcel constructor
 * and allocates typed arrays; the overridden callbacks forward to the public helpers.
 */
package com.milavia.views;

import android.os.Parcel;
import android.os.Parcelable;

final class CurveViewPointCreator implements Parcelable.Creator
{
    @Override
    public CurveViewPoint createFromParcel(Parcel source)
    { return readPoint(source); }

    @Override
    public CurveViewPoint[] newArray(int size)
    { return newPointArray(size); }

    public CurveViewPoint readPoint(Parcel p)
    { return new CurveViewPoint(p); }

    public CurveViewPoint[] newPointArray(int size)
    { return new CurveViewPoint[size]; }
}
