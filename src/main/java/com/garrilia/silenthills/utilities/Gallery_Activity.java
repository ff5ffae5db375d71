/*
 * Gates the Gallery's drag and fling gestures behind one flag. When the flag is off, both handlers
 * return false without calling the Gallery's own, so the selection can still change in code but
 * not by swiping.
 */
package com.garrilia.silenthills.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * A Gallery whose scrolling and flinging can be turned off.
 */
public class Gallery_Activity extends Gallery {
    boolean scrollingEnabled = true;

    public Gallery_Activity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Short-circuit evaluation means super is called only while scrolling is enabled.
        return scrollingEnabled && super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return scrollingEnabled && super.onFling(e1, e2, velocityX, velocityY);
    }
}
