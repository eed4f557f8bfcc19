/*
 * Touch gesture detector chosen by platform level. A base class turns single-pointer moves into
 * drag and fling callbacks. A subclass tracks the active pointer so multi-touch lifts don't cause
 * jumps. The top level also feeds events to a ScaleGestureDetector for pinch zoom. Callers get an
 * instance from create and forward every MotionEvent to onTouchEvent.
 */
package com.milavia.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public abstract class GestureDetectorWrapper {

    static final String LOG_TAG = "VersionedGestureDetector";

    /**
     * SDK levels below 5 get the basic detector, 5 to 7 add pointer tracking, and 8 or later add
     * scaling. The listener is assigned after construction.
     */
    public static GestureDetectorWrapper create(Context context, OnGestureListener listener) {
        int version = Build.VERSION.SDK_INT;
        GestureDetectorWrapper detector;
        if (version < 5) {
            detector = new BaseGestureDetector(context);
        } else if (version < 8) {
            detector = new ApiFiveGestureDetector(context);
        } else {
            detector = new ApiEightGestureDetector(context);
        }
        detector.listener = listener;
        return detector;
    }

    /**
     * Receiver for gestures: drag deltas in pixels, fling start point and velocity, and scale
     * factor with its focal point.
     */
    public interface OnGestureListener {
        void onDrag(float dx, float dy);

        void onFling(float startX, float startY, float velocityX,
                     float velocityY);

        void onScale(float scaleFactor, float focusX, float focusY);
    }

    /**
     * Set only by create; onTouchEvent calls it without a null check.
     */
    OnGestureListener listener;
    public abstract boolean onTouchEvent(MotionEvent ev);

    public abstract boolean isInProgress();

    //用于监听
    private static class BaseGestureDetector extends GestureDetectorWrapper {
        final float minFlingVelocity;
        //最小滑动距离
        final float touchSlop;
        /**
         * Position of the last event that produced a drag, used as the origin for the next delta.
         */
        float lastTouchX;
        float lastTouchY;
        /**
         * Obtained on each ACTION_DOWN and recycled on UP or CANCEL.
         */
        private VelocityTracker velocityTracker;

        //是否正在拖拽状态
        private boolean isDragging;

        //构造函数
        public BaseGestureDetector(Context context) {
            //先获取一个ViewConfiguration实例
            final ViewConfiguration configuration = ViewConfiguration
                    .get(context);
            //从configuration中分别拿到滑动最小速度与判断滑动的touchSlop阈值
            minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
            touchSlop = configuration.getScaledTouchSlop();
        }

        /**
         * Hooks that the pointer-aware subclass overrides to read the active pointer instead of
         * pointer 0.
         */
        float getEventX(MotionEvent ev) {
            return ev.getX();
        }

        float getEventY(MotionEvent ev) {
            return ev.getY();
        }

        /**
         * The base detector never scales, so no gesture is ever reported in progress.
         */
        @Override
        public boolean isInProgress() {
            return false;
        }
        //重写TouchEvent
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Every gesture starts with a fresh tracker and drag state.
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(ev);
                    lastTouchX = getEventX(ev);
                    lastTouchY = getEventY(ev);
                    isDragging = false;
                    break;

                case MotionEvent.ACTION_MOVE: {
                    //现在的X/Y
                    final float x = getEventX(ev);
                    final float y = getEventY(ev);
                    //dx/dy 表示 坐标差值，比如px2-px1就是x的偏移量
                    final float dx = x - lastTouchX, dy = y - lastTouchY;
                    //isDragging表示是否在滑动，如果移动距离不小于touchSlop，则为true。
                    if (!isDragging) {
                        // Example with touchSlop 8: a move of dx 6 and dy 8 has length 10, which
                        // is at least 8, so dragging begins. Once true, the flag stays set until
                        // the next DOWN.
                        isDragging = FloatMath.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                    }
                    //如果在滑动，则进行拖动操作
                    if (isDragging) {
                        // The last position is updated only while dragging, so small moves below
                        // the slop add up from the DOWN point until they pass it.
                        listener.onDrag(dx, dy);
                        lastTouchX = x;
                        lastTouchY = y;
                        if (null != velocityTracker) {
                            //追踪移动路径
                            velocityTracker.addMovement(ev);
                        }
                    }
                    break;
                }

                // A cancelled gesture releases the tracker without any fling.
                case MotionEvent.ACTION_CANCEL:
                    if (null != velocityTracker) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    if (isDragging) {
                        if (null != velocityTracker) {
                            lastTouchX = getEventX(ev);
                            lastTouchY = getEventY(ev);

                            // 根据跟踪计算当前的速度
                            velocityTracker.addMovement(ev);
                            // Passing 1000 makes the velocity units pixels per second.
                            velocityTracker.computeCurrentVelocity(1000);

                            //分别求得X/Y方向的速度值
                            final float vX = velocityTracker.getXVelocity(), vY = velocityTracker
                                    .getYVelocity();

                            //任一方向的速度不小于最小滑动速度时，触发onFling
                            if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                                // A fling needs only one axis at or above the minimum speed. The
                                // velocities are negated before they are passed on.
                                listener.onFling(lastTouchX, lastTouchY,
                                        -vX, -vY);
                            }
                        }
                    }
                    // The tracker is recycled on every UP, including taps that never became drags.
                    if (null != velocityTracker) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
                default:
                    break;
            }
            // Always claims the event, so later UP and MOVE events keep arriving.
            return true;
        }
    }

    //API 5 及以上，支持多点触控
    @TargetApi(5)
    private static class ApiFiveGestureDetector extends BaseGestureDetector {

        /**
         * Sentinel pointer id meaning no finger is down.
         */
        private static final int INVALID_POINTER_ID = -1;
        private int activePointerId = INVALID_POINTER_ID;
        /**
         * Index of the active pointer within the current event, recomputed for every event.
         */
        private int activePointerIndex = 0;

        public ApiFiveGestureDetector(Context context) {
            super(context);
        }

        @Override
        float getEventX(MotionEvent ev) {
            // If the index is not valid for this event, the reading falls back to the event's
            // first pointer.
            try {
                return ev.getX(activePointerIndex);
            } catch (Exception e) {
                return ev.getX();
            }
        }

        @Override
        float getEventY(MotionEvent ev) {
            try {
                return ev.getY(activePointerIndex);
            } catch (Exception e) {
                return ev.getY();
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            final int action = ev.getAction();
            // Masking removes the pointer index bits so POINTER_UP is matched for any finger.
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    activePointerId = ev.getPointerId(0);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    activePointerId = INVALID_POINTER_ID;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // The lifting pointer's index sits in the action's upper bits; for example the
                    // second finger lifting gives index 1.
                    final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    final int pointerId = ev.getPointerId(pointerIndex);
                    if (pointerId == activePointerId) {
                        // If the active finger lifts, the other of the first two pointers takes
                        // over. The last position is reset to that finger's position, so the next
                        // drag delta does not jump.
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        activePointerId = ev.getPointerId(newPointerIndex);
                        lastTouchX = ev.getX(newPointerIndex);
                        lastTouchY = ev.getY(newPointerIndex);
                    }
                    break;
            }
            // After UP or CANCEL the id is invalid, so pointer id 0 is looked up instead; this
            // index is used when the base class then reads coordinates.
            activePointerIndex = ev.findPointerIndex(activePointerId != INVALID_POINTER_ID ? activePointerId : 0);
            return super.onTouchEvent(ev);
        }
    }

    @TargetApi(8)
    private static class ApiEightGestureDetector extends ApiFiveGestureDetector {

        /**
         * Created during field initialization, before the constructor body builds the detector
         * that uses it.
         */
        private final ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureHandler(this);
        private final ScaleGestureDetector detector;

        public ApiEightGestureDetector(Context context) {
            super(context);
            detector = new ScaleGestureDetector(context, scaleListener);
        }

        @Override
        public boolean isInProgress() {
            // Reports whether a pinch is currently active.
            return detector.isInProgress();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            //先交给ScaleGestureDetector处理缩放，再处理拖动与滑动
            detector.onTouchEvent(event);
            // Scale handling runs first, then drag and fling processing on the same event.
            return super.onTouchEvent(event);
        }
    }
}
