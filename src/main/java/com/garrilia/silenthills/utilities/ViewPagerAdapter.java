/*
 * Builds each page on demand as a centred TextView from the reviews array and removes it when the
 * pager destroys it. size must not exceed the array's length, because position indexes the array
 * directly.
 */
package com.garrilia.silenthills.utilities;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrilia.silenthills.R;

/**
 * The review pager's pages: page i shows review i of the reviews array.
 */
public class ViewPagerAdapter extends PagerAdapter {
    Activity activity;
    int size;

    public ViewPagerAdapter(Activity activity, int size) {
        this.activity = activity;
        this.size = size;
    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView review = new TextView(activity);
        // The string array is read from resources again each time a page is made.
        review.setText(activity.getResources().getStringArray(R.array.reviews)[position]);
        review.setGravity(Gravity.CENTER);
        // instantiateItem has to add the view to the container itself; the pager does not do it.
        container.addView(review);
        return review;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page view is its own key object, so the pager matches views to pages by identity.
        return view == object;
    }
}
