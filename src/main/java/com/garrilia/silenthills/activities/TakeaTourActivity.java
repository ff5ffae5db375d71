/*
 * Builds the gallery in code with no attributes, fills it from ImageAdapter's pictures and makes
 * it the whole content view; scrolling is enabled explicitly, although it also starts enabled.
 */
package com.garrilia.silenthills.activities;

import android.app.Activity;
import android.os.Bundle;

import com.garrilia.silenthills.utilities.Gallery_Activity;
import com.garrilia.silenthills.utilities.ImageAdapter;

/**
 * The tour: the lodge's pictures one at a time, swiped.
 */
public class TakeaTourActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gallery_Activity gallery = new Gallery_Activity(this, null);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setScrollingEnabled(true);
        setContentView(gallery);
    }
}
