/*
 * Shows an about screen with a styled heading and three images that act as buttons. Two of the
 * images write a position number and a flag into static fields on SplashActivity, open
 * MainActivity and play a left-to-right slide. The third builds a small black dialog in code that
 * lists two mobile numbers; tapping a number places a call to it and closes the dialog. All of
 * this is wired once in onCreateView, and the class extends the framework Fragment, not the
 * support-library one.
 */
package com.garrilia.silenthills.view;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrilia.silenthills.MainActivity;
import com.garrilia.silenthills.R;
import com.garrilia.silenthills.SplashActivity;

public class AboutFragment extends Fragment {
    View rootView;
    ImageView btnLogo,btnContact,Callusnow;
    TextView heading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated without attaching it to container, because the framework adds the
        // returned view itself; each findViewById below needs its id to exist in activity_about.
        rootView=inflater.inflate(R.layout.activity_about, container, false);
        heading=(TextView)rootView.findViewById(R.id.txtabout1);
        Callusnow=(ImageView)rootView.findViewById(R.id.CallusNow);
        btnContact=(ImageView)rootView.findViewById(R.id.ContactUs);
        btnLogo=(ImageView)rootView.findViewById(R.id.Logo);
        // Red covers characters 0 to 18 and bold covers 0 to 19, since end indexes are exclusive.
        // For a 30-character heading, the first 19 characters are red and bold and the 20th is
        // bold only. The string must be at least 20 characters long or setSpan throws
        // IndexOutOfBoundsException.
        SpannableString heading1 = new SpannableString(getString(R.string.home1));
        StyleSpan bss = new StyleSpan(Typeface.BOLD);
        heading1.setSpan(new ForegroundColorSpan(Color.RED), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        heading1.setSpan(bss, 0, 20, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        heading.setText(heading1);

        btnContact.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Writes shared static state, position 10 and the selected flag, before launching.
                // The intent carries no extras, so these fields are the only difference between
                // this tap and the logo tap below.
                SplashActivity.SelectPos=10;
                SplashActivity.isActivitesSelected=true;
                Intent i=new Intent(getActivity(),MainActivity.class);
                startActivity(i);
                // Called straight after startActivity so the slide animations replace the default
                // transition for that launch.
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
        btnLogo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same launch as the contact image, but with position 1.
                SplashActivity.SelectPos=1;
                SplashActivity.isActivitesSelected=true;
                Intent i=new Intent(getActivity(),MainActivity.class);
                startActivity(i);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
        Callusnow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Each tap builds a new dialog and new views. The title feature has to be
                // requested before setContentView.
                final Dialog dialog = new Dialog(
                        getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LinearLayout linear=new LinearLayout(getActivity());
                linear.setOrientation(LinearLayout.VERTICAL);
                linear.setBackgroundColor(Color.BLACK);
                // One params object is shared by the layout and all three text views: full width,
                // height fitted to content.
                ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                linear.setLayoutParams(params);
                TextView txtAdmin=new TextView(getActivity());
                txtAdmin.setText("Select Mobile number");
                txtAdmin.setLayoutParams(params);
                txtAdmin.setTextColor(Color.WHITE);
                TextView another1=new TextView(getActivity());
                another1.setText("(+91) 9000000001");
                another1.setTextColor(Color.WHITE);
                another1.setLayoutParams(params);
                TextView another2=new TextView(getActivity());
                another2.setText("(+91) 9000000002");
                another2.setTextColor(Color.WHITE);
                another2.setLayoutParams(params);
                txtAdmin.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                txtAdmin.setTypeface(Typeface.DEFAULT_BOLD);
                txtAdmin.setPadding(5, 5, 5, 5);
                another1.setPadding(5, 5, 5, 5);
                another2.setPadding(5, 5, 5, 5);

                linear.addView(txtAdmin);
                linear.addView(another1);
                linear.addView(another2);
                dialog.setContentView(linear);
                another1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The number dialled comes from this literal, not from the row's displayed
                        // text, so changing the label alone does not change who is called.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "(+91)9000000001"));
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                another2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "(+91)9000000002"));
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                if(!dialog.isShowing()){
                    dialog.show();
                }
            }
        });

        return rootView;
    }
}
