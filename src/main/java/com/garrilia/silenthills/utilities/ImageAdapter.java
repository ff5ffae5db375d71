/*
 * Serves the mipmap pictures g1 to g8 by position. The position is used directly as the array
 * index and as the id, so it has to be below getCount().
 */
package com.garrilia.silenthills.utilities;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.garrilia.silenthills.R;

/**
 * The lodge's pictures for a Gallery, one ImageView each, filling the gallery so one shows at a
 * time.
 */
public class ImageAdapter extends BaseAdapter {
    Context context;
    /**
     * The order here is the order the gallery shows; getCount follows the array's length, which is
     * 8.
     */
    int[] imgs = {R.mipmap.g1, R.mipmap.g2, R.mipmap.g3, R.mipmap.g4, R.mipmap.g5, R.mipmap.g6, R.mipmap.g7, R.mipmap.g8};

    public ImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return imgs.length;
    }

    @Override
    public Object getItem(int position) {
        return imgs[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so every call creates a new ImageView.
        ImageView image = new ImageView(context);
        image.setImageResource(imgs[position]);
        // CENTER_CROP fills the whole cell and cuts off the edges of pictures whose aspect ratio
        // differs from the gallery's.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Gallery.LayoutParams is used because the parent is a Gallery, and MATCH_PARENT in both
        // directions makes a single picture fill the view.
        image.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return image;
    }
}
