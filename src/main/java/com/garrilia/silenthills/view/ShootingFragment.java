/*
 * Shows the film shooting page, whose CallusNow image opens a title-less dialog built in code. The
 * dialog lists two phone numbers under a bold header. Tapping a number places a direct call
 * through ACTION_CALL and closes the dialog. The dialog and its views are rebuilt on every tap of
 * the image, so none of them outlive a single open.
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

public class ShootingFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.filmshooting, container, false);
		Callus = (ImageView) rootView.findViewById(R.id.CallusNow);
		Callus.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// A fresh dialog is built for each tap and is referenced only by the two call
				// listeners below.
				final Dialog Dialog1 = new Dialog(getActivity());
				// The title bar must be removed before setContentView, because a window feature
				// cannot be requested after content has been added.
				Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				LinearLayout layout = new LinearLayout(getActivity());
				layout.setOrientation(LinearLayout.VERTICAL);
				layout.setBackgroundColor(Color.BLACK);
				// The same LayoutParams instance serves the container and each text, giving each
				// match-parent width and wrap-content height.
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

				// Only the header is enlarged to 16 sp and made bold; the number rows keep the
				// default text style.
				txtHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				txtHeader.setTypeface(Typeface.DEFAULT_BOLD);

				// Padding values are in pixels, not dp.
				txtHeader.setPadding(5, 5, 5, 5);
				txtPhone.setPadding(5, 5, 5, 5);
				txtmobile.setPadding(5, 5, 5, 5);

				layout.addView(txtHeader);
				layout.addView(txtPhone);
				layout.addView(txtmobile);
				Dialog1.setContentView(layout);

				txtPhone.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// ACTION_CALL dials immediately and needs the CALL_PHONE permission; the
						// tel URI keeps the country code in parentheses as written.
						Intent callIntent = new Intent(Intent.ACTION_CALL,
								Uri.parse("tel:(+91)5550100001"));
						startActivity(callIntent);
						// Dismissing after startActivity closes the dialog once the call screen
						// has been requested.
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

				// show runs only if the dialog is not already visible, which for a dialog just
				// built on this tap is always true.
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
