/*
 * Shows a grid of 44 fixed mipmap images and opens a tapped one in a zoomable popup dialog.
 * onCreateView inflates the layout and fills the GridView through the inner GalleryAdapter from
 * the galleryimgs array. It then builds one AlertDialog and one PhotoViewAttacher, which every
 * grid tap reuses. The grid and the popup index the same array by position, so grid item pos opens
 * galleryimgs[pos] in the popup. The Contact and Logo buttons set static selection fields on
 * SplashActivity and start MainActivity.
 */
package com.garrilia.silenthills.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrilia.silenthills.MainActivity;
import com.garrilia.silenthills.R;
import com.garrilia.silenthills.SplashActivity;

import uk.co.senab.photoview.PhotoViewAttacher;

public class GalleryFragment extends Fragment {
    View rootView;
    GridView galleryList;
    ImageView btnContact,btnLogo;
    /**
     * Holds 44 image resource IDs. Their order sets both the grid order and which image a tap
     * opens, because the adapter and the item-click listener index this array by the same
     * position.
     */
    int[] galleryimgs = {R.mipmap.g1,R.mipmap.g2,R.mipmap.g3,R.mipmap.g4,R.mipmap.g5,R.mipmap.g6,R.mipmap.g7,R.mipmap.g8,R.mipmap.g9,R.mipmap.g10,R.mipmap.g11,R.mipmap.g12,R.mipmap.g13,R.mipmap.g14,R.mipmap.g15,R.mipmap.g16,R.mipmap.g17,R.mipmap.g18,R.mipmap.g19,R.mipmap.g20,R.mipmap.g21,R.mipmap.g22,R.mipmap.g23,R.mipmap.g24,R.mipmap.g25,R.mipmap.g26,R.mipmap.g27,R.mipmap.g28,R.mipmap.g29,R.mipmap.g30,R.mipmap.g31,R.mipmap.g32,R.mipmap.g33,R.mipmap.g34,R.mipmap.g35,R.mipmap.g36,R.mipmap.g37,R.mipmap.g38,R.mipmap.g39,R.mipmap.g40,R.mipmap.g41,R.mipmap.g42,R.mipmap.g43,R.mipmap.g44};
    TextView website;
    ImageView PopupImage;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView= inflater.inflate(R.layout.activity_gallery, container, false);
        galleryList=(GridView)rootView.findViewById(R.id.Gallerylist);
        btnContact=(ImageView)rootView.findViewById(R.id.ContactUs);
        btnLogo= (ImageView) rootView.findViewById(R.id.Logo);
        try {
            GalleryAdapter adapter=new GalleryAdapter(getActivity(),galleryimgs);
            galleryList.setAdapter(adapter);

        }catch (Exception e){

        }

        // Built once per view and reused on every tap. Touches outside it do not close it, so the
        // Close text wired below is the on-screen way to dismiss it.
        final AlertDialog imagedialog = new AlertDialog.Builder(getActivity()).create();
        LayoutInflater inflater1 = (LayoutInflater)getActivity().getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater1.inflate(R.layout.popup_gallery, null);
        imagedialog.setView(popupView);
        imagedialog.setCanceledOnTouchOutside(false);
        TextView ok = (TextView) popupView.findViewById(R.id.Close);
        PopupImage= (ImageView) popupView.findViewById(R.id.Image);
        // Enables pinch-zoom on the popup image, one attacher for every tap
        final PhotoViewAttacher attacher = new PhotoViewAttacher(PopupImage);


        // Stores 10 in SplashActivity's static SelectPos and sets isActivitesSelected before
        // starting MainActivity with a left slide. The Logo listener below differs only in storing
        // 1.
        btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SplashActivity.SelectPos = 10;
                SplashActivity.isActivitesSelected = true;
                Intent i = new Intent(getActivity(), MainActivity.class);
                startActivity(i);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
        btnLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SplashActivity.SelectPos = 1;
                SplashActivity.isActivitesSelected = true;
                Intent i=new Intent(getActivity(),MainActivity.class);
                startActivity(i);
                getActivity().overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing check makes a repeated Close tap do nothing.
                if (imagedialog.isShowing()) {
                    imagedialog.dismiss();
                }
            }
        });

        // The dialog and attacher created above serve every tap; only the drawable in PopupImage
        // changes between taps.
        galleryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                 // pos comes from the grid, whose item count is galleryimgs.length, so it always
                 // falls within the array.
                 PopupImage .setImageResource(galleryimgs[pos]);
                if (!imagedialog.isShowing()) {
                    imagedialog.show();
                }

                // Fits the zoom to the new image
                attacher.update();

            }
        });


        return rootView;
    }

    /**
     * Grid adapter over raw resource IDs. ArrayAdapter's own item list stays empty, and getCount
     * and getView read values1 instead.
     */
    public  class GalleryAdapter extends ArrayAdapter<String> {
        private final Activity context;

        int[] values1 = null;
        public GalleryAdapter(Activity context, int[] imageviews)  throws java.lang.NullPointerException,java.lang.IllegalStateException,java.lang.ArrayIndexOutOfBoundsException, java.lang.RuntimeException
        {super(context, R.layout.child_gallery);
            this.context = context;
            // The array is stored by reference, not copied. A null array would make getCount throw
            // when the grid asks for its size.
            this.values1 = imageviews;
        }
        @Override
        public int getCount() {
            return values1.length;
        }
        @Override
        public View getView(final int position, View view, ViewGroup parent)throws java.lang.NullPointerException,java.lang.IllegalStateException,java.lang.ArrayIndexOutOfBoundsException, java.lang.RuntimeException
        {
            LayoutInflater inflater = context.getLayoutInflater();
            // Inflates a new cell on every call rather than reusing the passed-in view, then sets
            // its image from values1 at the same position.
            View rowView = inflater.inflate(R.layout.child_gallery, null, true);
            ImageView image = (ImageView) rowView.findViewById(R.id.image);
            image.setImageResource(values1[position]);

            return rowView;

        }

    }
}
