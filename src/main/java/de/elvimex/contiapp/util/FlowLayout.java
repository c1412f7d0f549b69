/*
 * Measures children into rows from left to right and records each child's top-left corner in its
 * LayoutParams, while onLayout only places children at those stored corners, so a layout depends
 * on the measure pass before it. Row and item gaps come from the FlowLayout styleable attributes
 * and are zero when unset. GONE children are skipped in both passes and take no space.
 */
package de.elvimex.contiapp.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import de.elvimex.contiapp.R;

/**
 * Lays its children out left to right and wraps them into rows. A child whose layout sets
 * breakLine starts a new row.
 */
public class FlowLayout extends ViewGroup
{
    private int mHorizontalSpacing;
    private int mVerticalSpacing;

    public FlowLayout(Context _context, AttributeSet _attrs)
    {
        super(_context, _attrs);
        TypedArray a = _context.obtainStyledAttributes(_attrs, R.styleable.FlowLayout);
        mHorizontalSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_horizontalSpacing, 0);
        mVerticalSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_verticalSpacing, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // An UNSPECIFIED width gives no edge to wrap at, so in that case only breakLine starts a
        // row.
        boolean wrap = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int right = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int width = 0;

        for (int i = 0; i < getChildCount(); i++)
        {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();

            // A new row starts when the child is marked or would pass the right edge.
            if (x > getPaddingLeft() && (lp.breakLine || (wrap && x + childWidth > right)))
            {
                // This is reached only when the row already holds a child, so the first child of a
                // row stays put even with breakLine or when it is wider than the row; no row is
                // ever empty.
                x = getPaddingLeft();
                y += rowHeight + mVerticalSpacing;
                rowHeight = 0;
            }
            lp.x = x;
            lp.y = y;
            // The measured width runs to the farthest child edge, without the spacing that follows
            // the last child.
            width = Math.max(width, x + childWidth);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            // With a spacing of 8, a 50-pixel child at x 10 puts the next one at x 68.
            x += childWidth + mHorizontalSpacing;
        }

        // Height is the last row's top plus its tallest child plus the bottom padding; resolveSize
        // then fits both sizes to the parent's constraints.
        setMeasuredDimension(resolveSize(width + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        for (int i = 0; i < getChildCount(); i++)
        {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // The stored corners already include padding and are relative to this view, so the
            // passed bounds are not needed.
            child.layout(lp.x, lp.y, lp.x + child.getMeasuredWidth(), lp.y + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p)
    {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams()
    {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs)
    {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p)
    {
        // Params of another type keep only width and height, and breakLine falls back to false.
        return new LayoutParams(p.width, p.height);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams
    {
        int x;
        int y;
        boolean breakLine;

        public LayoutParams(Context _context, AttributeSet _attrs)
        {
            super(_context, _attrs);
            TypedArray a = _context.obtainStyledAttributes(_attrs, R.styleable.FlowLayout);
            breakLine = a.getBoolean(R.styleable.FlowLayout_breakLine, false);
            a.recycle();
        }

        public LayoutParams(int _width, int _height)
        {
            super(_width, _height);
        }
    }
}
