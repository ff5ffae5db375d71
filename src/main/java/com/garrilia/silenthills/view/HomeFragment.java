/*
 * Builds the home screen: an underlined tour link, a partly bold and coloured heading, a call
 * button that offers two numbers in a dialog, an auto-advancing ViewPager, and a swipeable image
 * gallery with a row of dot indicators. onCreateView wires all of these. A java.util.Timer moves
 * the pager every 3 seconds from a background thread, posting each page change to the UI thread,
 * and onDestroyView cancels that timer. The field count tracks the pager across timer ticks. The
 * gallery's dots are recoloured on each selection so that only the selected one is white.
 */
package com.garrilia.silenthills.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrilia.silenthills.MainActivity;
import com.garrilia.silenthills.R;
import com.garrilia.silenthills.SplashActivity;
import com.garrilia.silenthills.activities.TakeaTourActivity;
import com.garrilia.silenthills.utilities.Gallery_Activity;
import com.garrilia.silenthills.utilities.ImageAdapter;
import com.garrilia.silenthills.utilities.ViewPagerAdapter;

import java.util.Timer;
import java.util.TimerTask;

public class HomeFragment extends Fragment {
View rootView;
    TextView Takeatour,heading;
    ImageView btnCallus,btnContact,btnLogo;
    LinearLayout count_layout;
    TextView[] page_text;
    /**
     * Handed to ViewPagerAdapter along with the activity. The timer below wraps on its own bound
     * for count, not on this value.
     */
    int noofsize=5;
    /**
     * Created in onCreateView and cancelled in onDestroyView, so each created view gets one timer
     * of its own.
     */
    Timer timer;
     ViewPager myPager = null;
    /**
     * The pager timer's next page, from 0. The dot indicators are counted in a local of their own.
     */
    int count=0;
    final Handler handeler = new Handler();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_home, container, false);
        heading=(TextView)rootView.findViewById(R.id.hometitle);
        Takeatour=(TextView)rootView.findViewById(R.id.btnTaketour);
        btnCallus=(ImageView)rootView.findViewById(R.id.CallusNow);
        btnContact=(ImageView)rootView.findViewById(R.id.ContactUs);
        // Stores 10 in SplashActivity.SelectPos and sets isActivitesSelected, then opens
        // MainActivity with a slide-in-left transition.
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

        SpannableString content = new SpannableString("Take a tour");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        Takeatour.setText(content);
        SpannableString content1 = new SpannableString("WELCOME TO MAPLE CREEK LODGE");
        content1.setSpan(new StyleSpan(Typeface.BOLD), 11, content1.length(), 0);
        // Index 11 is the first character after "WELCOME TO ", so the bold above and the colour
        // run from there to the end.
        content1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.captioncolor)), 11, content1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        heading.setText(content1);
        Takeatour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent tour = new Intent(getActivity(),
                        TakeaTourActivity.class);
                startActivity(tour);
                // The tour opens with the opposite slide pair from the one used when going to
                // MainActivity.
                getActivity().overridePendingTransition(R.anim.slide_out_left,R.anim.slide_in_right);
            }
        });
        btnCallus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is built on every tap: a vertical black layout holding a bold
                // title and the two numbers. One LayoutParams object (full width, wrapped height)
                // is shared by the layout and all three text views.
                final  Dialog Dialog1 = new Dialog(getActivity());
                Dialog1 .requestWindowFeature(Window.FEATURE_NO_TITLE);
                LinearLayout layout =new LinearLayout(getActivity());
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setBackgroundColor(Color.BLACK);
                final ViewGroup.LayoutParams lparam = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layout.setLayoutParams(lparam);

                TextView title =new TextView(getActivity());
                title.setText("Select Mobile number");
                title.setLayoutParams(lparam);
                title.setTextColor(Color.WHITE);

                TextView mobile1 =new TextView(getActivity());
                mobile1.setText("(+91) 9000000001");
                mobile1.setTextColor(Color.WHITE);
                mobile1.setLayoutParams(lparam);

                final TextView mobile2 =new TextView(getActivity());
                mobile2.setText("(+91) 9000000002");
                mobile2.setTextColor(Color.WHITE);
                mobile2.setLayoutParams(lparam);

                // Sets the title to 16 sp. The dots below use setTextSize(45), whose unit is also
                // sp by default.
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setPadding(5,5,5,5);
                mobile1.setPadding(5,5,5,5);
                mobile2.setPadding(5,5,5,5);

                layout.addView(title);
                layout.addView(mobile1);
                layout.addView(mobile2);
                Dialog1.setContentView(layout);
                mobile1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final  View v) {
                        // ACTION_CALL places the call directly instead of opening the dialer. The
                        // dialog is dismissed once the call activity has been started.
                        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "(+91)9000000001"));
                        startActivity(callIntent);
                        Dialog1.dismiss();
                    }
                });
                mobile2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final  View v) {
                        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "(+91)9000000002"));
                        startActivity(callIntent);
                        Dialog1.dismiss();
                    }
                });


                if (!Dialog1.isShowing()) {
                    Dialog1.show();
                }
            }
        });
        ViewPagerAdapter adapter2=new ViewPagerAdapter(getActivity(),noofsize);
        myPager=(ViewPager)rootView.findViewById(R.id.reviewpager);
        myPager.setAdapter(adapter2);
        myPager.setCurrentItem(0);
        // Auto-advance the pager every 3 seconds, wrapping back to the first page
            timer = new Timer();
        // The first tick runs after 300 ms and then every 3000 ms, on the Timer's own thread
        // rather than the UI thread.
        timer.schedule(new TimerTask() {
                           @Override
                           public void run() {
                               // A tick can fire while the fragment has no activity, and then it
                               // does nothing. The page change itself is posted to the UI thread
                               // because it touches a view.
                               if(getActivity()!=null){
                               getActivity().runOnUiThread(new Runnable() {

                                   @Override
                                   public void run() {
                                       // Trace from count 0: ticks show pages 0, 1, 2, 3, 4, 5
                                       // while count climbs to 6. The next tick resets count to 0
                                       // and shows page 0. The tick after that shows page 0 again
                                       // and sets count to 1, and the cycle continues.
                                       if(count<=5){
                                           myPager.setCurrentItem(count);
                                           count++;
                                       }else{
                                           count=0;
                                           myPager.setCurrentItem(count);
                                       }
                                   }
                               });
                               }
                           }
                       }
                , 300, 3000);
        // Cast to the project's Gallery_Activity view so that setScrollingEnabled can be called on
        // it.
        Gallery_Activity mGallery=(Gallery_Activity) rootView.findViewById(R.id.mygallery01);
        ImageAdapter mImgAdapter=new ImageAdapter(getActivity().getApplicationContext());
        mGallery.setAdapter(mImgAdapter);
        mGallery.setScrollingEnabled(true);
        count_layout=(LinearLayout)rootView. findViewById(R.id.image_count);
        int count=mGallery.getAdapter().getCount();
        // page_text needs one entry per adapter item, because onItemSelected indexes it by the
        // selected position.
        page_text=new TextView[count];

        // One dot indicator per gallery image
        for(int i=0;i<count;i++)
        {
            page_text[i]=new TextView(getActivity().getApplicationContext());
            page_text[i].setText(".");
            page_text[i].setTextSize(45);
            page_text[i].setTypeface(null, Typeface.BOLD);
            page_text[i].setTextColor(Color.GRAY);
            count_layout.addView(page_text[i]);
        }
        // Moves the dot row to the front of its parent's drawing order so it is drawn over any
        // overlapping siblings.
        count_layout.bringToFront();

        mGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {


                // Greys every dot, then whitens the one at pos, so exactly one dot is white after
                // each selection.
                for(int i=0;i<page_text.length;i++){
                    page_text[i].setTextColor(Color.GRAY);
                }
                page_text[pos].setTextColor(Color.WHITE);

            }

            public void onNothingSelected(AdapterView<?> parent)
            {

            }

        });
        return rootView;
    }
    @Override
    public void onDestroyView() {
        // Stops the pager timer of this view; the next view creation starts its own.
        timer.cancel();
        super.onDestroyView();
    }
    /**
     * Adapter that pairs a caption and an image per row from two parallel arrays. getCount uses
     * items.length, so img must be at least as long as item.
     */
    public  class HomeAdapter extends ArrayAdapter<String> {
     Activity context ;
        String[] items = null;
        int[] imgs=null;
        public HomeAdapter(Activity context,int[] img,String[] item)
        {super(context, R.layout.child_location);
            this.context = context;
            this.items=item;
            this.imgs=img;
        }
        @Override
        public int getCount() {
            return items.length;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            // Inflates a new row for every position, then sets the title from items and the image
            // from imgs at that same index.
            View rowView = inflater.inflate(R.layout.child_location, null, true);
            TextView txt = (TextView) rowView.findViewById(R.id.Title);
            ImageView img=(ImageView)rowView.findViewById(R.id.Image);
            txt.setText(items[position]);
            img.setImageResource(imgs[position]);

                return rowView;

        }

    }
}
