/*
 * Shows the contact screen: two mobile numbers, two landline entries, two email addresses, a
 * website link, a zoomable route map and a logo. Tapping a mobile number places a call straight
 * away. Each landline entry opens a dialog listing several numbers to pick from. Email addresses
 * open a send chooser, and the website opens through ACTION_VIEW. Most taps first start one shared
 * blink animation on the tapped view. The logo returns to MainActivity through the same static
 * SplashActivity fields used elsewhere.
 */
package com.garrilia.silenthills.view;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrilia.silenthills.MainActivity;
import com.garrilia.silenthills.R;
import com.garrilia.silenthills.SplashActivity;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * The class implements AnimationListener only so it can register itself on the blink animation.
 * All three callbacks are empty, so the blink has no effect beyond how it looks.
 */
public class ContactFragment extends Fragment implements
        Animation.AnimationListener {
    View rootView;
    ImageView btnLogo,Routetmap;
    /**
     * One Animation instance, loaded from R.anim.blink, is shared by every handler below,
     * including the rows inside the landline dialogs.
     */
    Animation animBlink;
    TextView Mobileno1, Mobileno2, Tel1, Tel2, Email1, Email2, Website;
    /**
     * Kept in a field so the attacher stays referenced for as long as the fragment holds it, which
     * keeps the map's pinch-zoom and pan working.
     */
    PhotoViewAttacher attacher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_contact, container, false);
        Mobileno1 = (TextView) rootView.findViewById(R.id.txt_mobileno);
        Mobileno2 = (TextView) rootView.findViewById(R.id.txt_citymobileno);
        Tel1 = (TextView) rootView.findViewById(R.id.txt_teliphoneno1);
        Tel2 = (TextView) rootView.findViewById(R.id.txt_cityteliphoneno1);
        Email1 = (TextView) rootView.findViewById(R.id.txt_emailid1);
        Email2 = (TextView) rootView.findViewById(R.id.txt_emailid2);
        Website = (TextView) rootView.findViewById(R.id.txt_Website);
        btnLogo = (ImageView) rootView.findViewById(R.id.Logo);
        Routetmap = (ImageView) rootView.findViewById(R.id.MapView);
        // The email and website labels are set in code, replacing whatever text the layout gives
        // these views. Each label is underlined across its full length, from 0 to length().
        SpannableString content4 = new SpannableString("reservations@mail.example");
        content4.setSpan(new UnderlineSpan(), 0, content4.length(), 0);
        Email1.setText(content4);
        SpannableString content5 = new SpannableString("info@hotel.example");
        content5.setSpan(new UnderlineSpan(), 0, content5.length(), 0);
        Email2.setText(content5);
        SpannableString content6 = new SpannableString("www.hotel.example");
        content6.setSpan(new UnderlineSpan(), 0, content6.length(), 0);
        Website.setText(content6);
        // The fragment registers itself as the listener before any click handler exists that could
        // start the animation.
        animBlink = AnimationUtils.loadAnimation(getActivity(), R.anim.blink);
        animBlink.setAnimationListener(this);
        // Adds zoom and pan handling to the route map ImageView.
        attacher = new PhotoViewAttacher(Routetmap);

        btnLogo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Uses the same static state and slide transition as the logo in AboutFragment:
                // position 1 and the flag set to true.
                SplashActivity.SelectPos = 1;
                SplashActivity.isActivitesSelected = true;
                Intent i = new Intent(getActivity(), MainActivity.class);
                startActivity(i);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });

        Mobileno1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // startAnimation only begins the blink and does not wait for it to end, so the
                // call activity starts at once. The number dialled comes from the literal below,
                // not from the TextView's text.
                v.startAnimation(animBlink);
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "(+91)9000000002"));
                startActivity(intent);
            }
        });

        Mobileno2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                v.startAnimation(animBlink);
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "(+91)9000000001"));
                startActivity(intent);
            }
        });

        Website.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The site opens from a full http URL written here, because the underlined label
                // has no scheme and is not read.
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.hotel.example"));
                startActivity(i);
            }
        });

        Tel1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(animBlink);
                // Tel1 builds a dialog with a header and two landline rows; Tel2 below builds the
                // same kind of dialog with four.
                final Dialog dialog = new Dialog(
                        getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LinearLayout linear = new LinearLayout(getActivity());
                linear.setOrientation(LinearLayout.VERTICAL);
                linear.setBackgroundColor(Color.BLACK);
                // These params are shared by the layout and every row: full width, height fitted
                // to content.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                linear.setLayoutParams(params);
                TextView txtAdmin = new TextView(getActivity());
                txtAdmin.setText("Select Phone number");
                txtAdmin.setLayoutParams(params);
                txtAdmin.setTextColor(Color.WHITE);
                TextView another1 = new TextView(getActivity());
                another1.setText("(077) 0000 0001");
                another1.setTextColor(Color.WHITE);
                another1.setLayoutParams(params);
                TextView another2 = new TextView(getActivity());
                another2.setText("(077) 0000 0002");
                another2.setTextColor(Color.WHITE);
                another2.setLayoutParams(params);
                // Only the header row gets 16sp bold text. Padding is 5 pixels on each side of
                // every row.
                txtAdmin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                txtAdmin.setTypeface(Typeface.DEFAULT_BOLD);
                txtAdmin.setPadding(5, 5, 5, 5);
                another1.setPadding(5, 5, 5, 5);
                another2.setPadding(5, 5, 5, 5);

                linear.addView(txtAdmin);
                linear.addView(another1);
                linear.addView(another2);
                dialog.setContentView(linear);
                another1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dialog rows also start the shared blink. The tel: URI keeps the spaces
                        // and parentheses exactly as written in the literal.
                        v.startAnimation(animBlink);
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "(077) 0000 0001"));
                        startActivity(intent);
                        // Dismissed only after the call activity has been started.
                        dialog.dismiss();
                    }
                });

                another2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.startAnimation(animBlink);
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "(077) 0000 0002"));
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });

                // The dialog shown here is the local one created in this tap.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        });

        Tel2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                v.startAnimation(animBlink);
                // Same construction as Tel1, but with four number rows. Here setLayoutParams comes
                // before setTextColor, and the order does not change the result.
                final Dialog dialog = new Dialog(
                        getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LinearLayout linear = new LinearLayout(getActivity());
                linear.setOrientation(LinearLayout.VERTICAL);
                linear.setBackgroundColor(Color.BLACK);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                linear.setLayoutParams(params);
                TextView txtAdmin = new TextView(getActivity());
                txtAdmin.setText("Select Phone number");
                txtAdmin.setLayoutParams(params);
                txtAdmin.setTextColor(Color.WHITE);
                TextView another1 = new TextView(getActivity());
                another1.setText("(022) 0000 0003");
                another1.setLayoutParams(params);
                another1.setTextColor(Color.WHITE);
                TextView another2 = new TextView(getActivity());
                another2.setText("(022) 0000 0004");
                another2.setLayoutParams(params);
                another2.setTextColor(Color.WHITE);
                TextView another3 = new TextView(getActivity());
                another3.setText("(022) 0000 0005");
                another3.setLayoutParams(params);
                another3.setTextColor(Color.WHITE);
                TextView another4 = new TextView(getActivity());
                another4.setText("(022) 0000 0006");
                another4.setLayoutParams(params);
                another4.setTextColor(Color.WHITE);
                txtAdmin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                txtAdmin.setTypeface(Typeface.DEFAULT_BOLD);
                txtAdmin.setPadding(5, 5, 5, 5);
                another1.setPadding(5, 5, 5, 5);
                another2.setPadding(5, 5, 5, 5);
                another3.setPadding(5, 5, 5, 5);
                another4.setPadding(5, 5, 5, 5);

                linear.addView(txtAdmin);
                linear.addView(another1);
                linear.addView(another2);
                linear.addView(another3);
                linear.addView(another4);
                dialog.setContentView(linear);
                // Each of the four rows has its own listener with its own literal; adding a number
                // means adding a TextView, its padding, an addView call and a listener.
                another1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.startAnimation(animBlink);
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "(022) 0000 0003"));
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });

                another2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.startAnimation(animBlink);
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "(022) 0000 0004"));
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                another3.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.startAnimation(animBlink);
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "(022) 0000 0005"));
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                another4.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.startAnimation(animBlink);
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "(022) 0000 0006"));
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        });

        // Sends with ACTION_SEND and type text/html. The recipient goes in EXTRA_EMAIL as a String
        // array, with a fixed subject and body. createChooser makes the user pick an app on every
        // tap instead of using a saved default.
        Email1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(animBlink);
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/html");
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{"reservations@mail.example"});
                i.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                i.putExtra(Intent.EXTRA_TEXT, "I'm email body.");

                startActivity(Intent.createChooser(i, "Send Email"));
            }
        });

        // Same as Email1, but addressed to the second address.
        Email2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(animBlink);
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/html");
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@hotel.example"});
                i.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                i.putExtra(Intent.EXTRA_TEXT, "I'm email body.");

                startActivity(Intent.createChooser(i, "Send Email"));
            }
        });

        return rootView;
    }

    /**
     * The three animation callbacks do nothing; they exist only because the interface requires
     * them.
     */
    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }


}
