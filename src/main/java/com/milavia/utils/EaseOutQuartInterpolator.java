/*
 * Maps progress x to 1 + (x-1)^5, steep at 0 and flat near 1; for example, 0.5 gives 0.96875.
 */
package com.milavia.utils;

import android.view.animation.Interpolator;

final class EaseOutQuartInterpolator
  implements Interpolator
{
  @Override
  public float getInterpolation(float paramFloat)
  {
    float f = paramFloat - 1.0F;
    return f * (f * f * f * f) + 1.0F;
  }
}
