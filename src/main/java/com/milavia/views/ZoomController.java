package com.milavia.views;

import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

/**
 * Zoom contract for an image view. Scales are factors where 1 means 100%, and mid is the step
 * reached by double-tapping from the minimum.
 */
public interface ZoomController {

	/**
	 * 判断是否在允许放大或缩小
	 * 
	 * @return true放大或缩小是允许的，false不允许放大、缩小
	 */
	boolean isZoomable();

	/**
	 * 获取当前的显示区域
	 * 
	 * @return 返回显示区域的RectF
	 */
	RectF getDisplayRect();

	/**
	 * 最小可以缩小到多少? 返回浮点值
	 * 
	 * @return 最小浮点数值，如返回为1的时候 表示 100%
	 */
	float getMinScale();

	/**
	 * 最大可以放大到多少? 返回浮点值
	 * 
	 * @return 最大浮点数值，如返回为1的时候 表示 100%
	 */
	float getMaxScale();

	/** 返回中间缩放倍数 */
	float getMidScale();

	/** 返回当前的值 */
	float getScale();

	/** 取得当前的缩放类型 */
	ImageView.ScaleType getScaleType();

	/**
	 * 是否允许在照片边缘时由父类截取触摸事件
	 * 
	 * @param allow true 允许，false不允许
	 */
	void setAllowParentInterceptOnEdge(boolean allow);

	/**
	 * 设置可以缩小到多少倍数
	 * 
	 * @param minScale 浮点值
	 */
	void setMinScale(float minScale);

	/**
	 * 设置第二个缩放的倍数，即当过最小缩放后又双击，则放大到中间一倍
	 * 
	 * @param midScale 浮点值
	 */
	void setMidScale(float midScale);

	/**
	 * 设置最大可以放大到多少倍
	 * 
	 * @param maxScale 浮点值
	 */
	void setMaxScale(float maxScale);

	/**
	 * 设置是否可以缩放
	 * 
	 * @param zoomable true可以缩放，false不可以
	 */
	void setZoomable(boolean zoomable);

	void setOnLongClickListener(View.OnLongClickListener l);

	void setOnMatrixChangeListener(PhotoViewAttacher.OnMatrixChangeListener listener);

	void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener);

	void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener);

	void setScaleType(ImageView.ScaleType scaleType);

	/**
	 * 以指定的焦点XY缩放到指定的倍数
	 *
	 * @param scale 缩放倍数
	 * @param focalX 目标X
	 * @param focalY 目标Y
	 */
	void zoomTo(float scale, float focalX, float focalY);
}
