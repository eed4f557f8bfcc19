/*
 * A ClickableSpan that draws its text in a chosen color, size, weight and underline, and passes a
 * stored data object to a typed listener when tapped. The Builder collects the style and callback
 * and constructs the span. The static create helpers wrap a whole string in one such span.
 */
package com.milavia.views;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ClickableStyledSpan<T> extends ClickableSpan {

    /**
     * Fallback link color, used when the constructor receives -1 as the color.
     */
    int defaultColor = Color.parseColor("#1fabf3");
    int color = defaultColor;
    /**
     * A negative size means the span keeps the paint's current text size.
     */
    float textSize = -1;
    boolean underline = false;
    T data;
    OnSpanClickListener<T> listener;
    boolean bold = false;

    public interface OnSpanClickListener<T> {
        void onClick(T data);
    }

    public ClickableStyledSpan(int color, float textSize, boolean underline, boolean bold, T data, OnSpanClickListener<T> listener) {
        // -1 is treated as "no color given", so both -1 and the Builder's default end up as
        // defaultColor.
        this.color = (color == -1) ? defaultColor : color;
        this.textSize = textSize;
        this.underline = underline;
        this.bold = bold;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        // A span built without a listener still consumes the click but does nothing.
        if (null != listener) {
            listener.onClick(data);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass applies the platform link color and underline first; the lines below then
        // override both with this span's own values.
        super.updateDrawState(ds);
        ds.setColor(color);
        // With the default -1 the size is left untouched, for example 14px text stays 14px.
        if (textSize > -1) {
            ds.setTextSize(textSize);
        }
        ds.setFakeBoldText(bold);
        ds.setUnderlineText(underline);
        // Drops any shadow the paint inherited from the host TextView.
        ds.clearShadowLayer();
    }

    /**
     * Fluent builder whose setters return the same builder. The constructor's color replaces the
     * field's initial value, so the parsed default applies only through the span's -1 check.
     */
    public static class Builder<T> {

        int color = Color.parseColor("#1fabf3");
        float textSize = -1;
        boolean underline = false;
        T data;
        OnSpanClickListener<T> listener;
        boolean bold = false;

        public Builder(int color) {
            this.color = color;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setUnderline(boolean underline) {
            this.underline = underline;
            return this;
        }

        public Builder setData(T data) {
            this.data = data;
            return this;
        }

        public Builder setBold(boolean bold) {
            this.bold = bold;
            return this;
        }

        public Builder setListener(OnSpanClickListener<T> listener) {
            this.listener = listener;
            return this;
        }

        public ClickableStyledSpan build() {
            ClickableStyledSpan clickableSpan = new ClickableStyledSpan<T>(color, textSize, underline, bold, data, listener);
            return clickableSpan;
        }
    }

    /**
     * The span covers the whole text, from 0 to its length. Exclusive bounds mean characters
     * inserted at either edge later are not styled. Bold, underline and size keep their defaults.
     */
    public static <T> SpannableString create(int color, String text, T data, OnSpanClickListener<T> listener) {
        SpannableString sp = new SpannableString(text);
        sp.setSpan(new ClickableStyledSpan.Builder(color).setData(data).setListener(listener).build(), 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * Like create but also sets weight and size; passing -1 as textSize keeps the paint's size.
     */
    public static <T> SpannableString createStyled(int color, float textSize, String text, boolean bold, T data, OnSpanClickListener<T> listener) {
        SpannableString sp = new SpannableString(text);
        sp.setSpan(new ClickableStyledSpan.Builder(color).setData(data).setBold(bold).setTextSize(textSize).setListener(listener).build(), 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }
}
