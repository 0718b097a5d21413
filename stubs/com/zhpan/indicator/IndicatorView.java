// Stand-in for the page indicator library's view (the library is not served here): one dot a
// page in a row, the current page's dot in the checked colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import indicator.IndicatorOptions;

/**
 * Draws one circle a page in a row, the current page's in the checked colour.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IndicatorOptions options = new IndicatorOptions();
    private int currentPage;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        this.options = options;
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        setCurrentPage(positionOffset > 0.5f ? position + 1 : position);
    }

    public void onPageSelected(int position) {
        setCurrentPage(position);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    private void setCurrentPage(int page) {
        if (page != currentPage) {
            currentPage = page;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = options.getPageCount();
        int width = (int) (options.getSliderWidth() * Math.max(0, 2 * count - 1));
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize((int) options.getSliderHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Style and slide mode go unused: always jumping circles, unlike the library's other
        // shapes and animated slides.
        float radius = Math.min(options.getSliderWidth(), options.getSliderHeight()) / 2;
        for (int i = 0; i < options.getPageCount(); i++) {
            paint.setColor(options.getColor(i == currentPage));
            canvas.drawCircle(radius + i * 2 * options.getSliderWidth(), getHeight() / 2f, radius, paint);
        }
    }
}
