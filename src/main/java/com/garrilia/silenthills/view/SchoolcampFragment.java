/*
 * Shows the school camp page, whose CallusNow image opens a title-less dialog built entirely in
 * code. The dialog has a bold header and two phone numbers. Tapping a number starts a direct call
 * to it through ACTION_CALL and then closes the dialog. Each tap on the image builds a new dialog
 * with new views and listeners, and no field holds the dialog.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrilia.silenthills.R;

public class SchoolcampFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.schoolcamp, container, false);
		Callus = (ImageView) rootView.findViewById(R.id.CallusNow);
		Callus.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// A new dialog is created on every tap, so its views and listeners never carry
				// over between opens.
				final Dialog Dialog1 = new Dialog(getActivity());
				// requestWindowFeature has to run before setContentView, or the platform throws an
				// AndroidRuntimeException.
				Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				LinearLayout layout = new LinearLayout(getActivity());
				layout.setOrientation(LinearLayout.VERTICAL);
				layout.setBackgroundColor(Color.BLACK);
				// One LayoutParams object is shared by the container and all three texts, giving
				// each full width and wrapped height.
				ViewGroup.LayoutParams TxtViewLayoutParams = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				layout.setLayoutParams(TxtViewLayoutParams);

				TextView txtHeader = new TextView(getActivity());
				txtHeader.setText("Select Mobile number");
				txtHeader.setLayoutParams(TxtViewLayoutParams);
				txtHeader.setTextColor(Color.WHITE);

				TextView txtPhone = new TextView(getActivity());
				txtPhone.setText("(+91) 5550100001");
				txtPhone.setTextColor(Color.WHITE);
				txtPhone.setLayoutParams(TxtViewLayoutParams);

				TextView txtmobile = new TextView(getActivity());
				txtmobile.setText("(+91) 5550100002");
				txtmobile.setTextColor(Color.WHITE);
				txtmobile.setLayoutParams(TxtViewLayoutParams);

				txtHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				txtHeader.setTypeface(Typeface.DEFAULT_BOLD);

				// setPadding takes raw pixels, so the 5 px spacing looks smaller on denser
				// screens.
				txtHeader.setPadding(5, 5, 5, 5);
				txtPhone.setPadding(5, 5, 5, 5);
				txtmobile.setPadding(5, 5, 5, 5);

				// The order of addView sets the order from top to bottom: header, first number,
				// second number.
				layout.addView(txtHeader);
				layout.addView(txtPhone);
				layout.addView(txtmobile);
				Dialog1.setContentView(layout);

				txtPhone.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// ACTION_CALL starts the call without a dialer confirmation and needs the
						// CALL_PHONE permission; without it, startActivity throws a
						// SecurityException.
						Intent callIntent = new Intent(Intent.ACTION_CALL,
								Uri.parse("tel:(+91)5550100001"));
						startActivity(callIntent);
						Dialog1.dismiss();
					}
				});
				txtmobile.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent callIntent = new Intent(Intent.ACTION_CALL,
								Uri.parse("tel:(+91)5550100002"));
						startActivity(callIntent);
						Dialog1.dismiss();

					}
				});

				// The dialog is shown only when it is not already visible, a check that holds
				// trivially for a dialog created on this same tap.
				if (!Dialog1.isShowing()) {
					Dialog1.show();
				}
			}
		});

		return rootView;
	}

	View rootView;
	ImageView Callus;
}
