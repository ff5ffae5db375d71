/*
 * Shows the business conference screen, where one image opens a dialog built in code that offers
 * two mobile numbers. Picking a number places the call with ACTION_CALL and dismisses the dialog.
 * Unlike AboutFragment, this class extends the support-library Fragment, so it must be hosted
 * through the support fragment manager.
 */
package com.garrilia.silenthills.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrilia.silenthills.R;

public class ConferneceFragment extends Fragment {
    View rootView;
    ImageView Callus;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated layout must contain an ImageView with id CallusNow; if it does not, Callus
        // is null and setOnClickListener throws a NullPointerException.
        rootView=inflater.inflate(R.layout.businessconference, container, false);
        Callus=(ImageView)rootView.findViewById(R.id.CallusNow);
        Callus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new dialog, layout and set of rows are created on every tap, so nothing
                // carries over between taps. The no-title request must come before setContentView.
                final Dialog dialog = new Dialog(
                        getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LinearLayout linear=new LinearLayout(getActivity());
                linear.setOrientation(LinearLayout.VERTICAL);
                linear.setBackgroundColor(Color.BLACK);
                // The layout and every row share these params: match the parent's width and wrap
                // the content's height.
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
                // Only the header row gets 16sp bold text; the two number rows keep the default
                // size. All three rows get 5 pixels of padding on each side.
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
                        // The tel: URI is built from its own literal, separate from the label
                        // shown on the row, so the two must be kept in step by hand.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "(+91)9000000001"));
                        startActivity(intent);
                        // The dialog is dismissed after the call activity starts; the handler
                        // captures the final local from this tap.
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
