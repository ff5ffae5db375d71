/*
 * Shows a grid of nine facilities and, when one is tapped, fills a single reusable popup dialog
 * with that facility's heading, image and one to three descriptions. onCreateView inflates the
 * layout and wires the two header images, which set static fields on SplashActivity and then open
 * MainActivity. It also builds the popup dialog once and attaches the inner Adapter, which renders
 * imgss and titles by position. The tap handler depends on grid positions 0 to 8 following the
 * order of imgss and titles. It writes into the popup views held in the fields img, Desc1, Desc2,
 * Desc3 and heading, which onCreateView fills before any tap can arrive.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrilia.silenthills.MainActivity;
import com.garrilia.silenthills.R;
import com.garrilia.silenthills.SplashActivity;

import uk.co.senab.photoview.PhotoViewAttacher;

public class LocationFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.activity_location, container,
				false);
		locationList = (GridView) rootView.findViewById(R.id.Locationslist);
		btnContact = (ImageView) rootView.findViewById(R.id.ContactUs);
		btnLogo = (ImageView) rootView.findViewById(R.id.Logo);

		btnContact.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The section choice is passed through static fields on SplashActivity rather than
				// Intent extras, and they are set before startActivity so the values are already
				// stored when MainActivity is launched.
				SplashActivity.SelectPos = 10;
				SplashActivity.isActivitesSelected = true;
				Intent i = new Intent(getActivity(), MainActivity.class);
				startActivity(i);
				// overridePendingTransition takes effect only when called right after
				// startActivity, so it must stay directly after that call.
				getActivity().overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_right);


			}

		});
		btnLogo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same flow as the contact button, except that position 1 is stored instead of 10.
				SplashActivity.SelectPos = 1;
				SplashActivity.isActivitesSelected = true;
				Intent i = new Intent(getActivity(), MainActivity.class);
				startActivity(i);
				getActivity().overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_right);

			}

		});

		// The dialog is built once for each creation of the view, and every tap only overwrites
		// its contents, so all nine facilities share the same popup and view references.
		final AlertDialog imagedialog = new AlertDialog.Builder(getActivity())
				.create();
		// The popup layout is inflated with no parent because the dialog supplies the window it is
		// placed in through setView.
		LayoutInflater inflater1 = (LayoutInflater) getActivity()
				.getBaseContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popupView = inflater1.inflate(R.layout.popup_facilities, null);
		imagedialog.setView(popupView);
		// Touches outside the popup do not close it, so the Close text below is the way to dismiss
		// it by touch.
		imagedialog.setCanceledOnTouchOutside(false);
		img = (ImageView) popupView.findViewById(R.id.Image);
		// enables pinch zoom on the popup image, one attacher for every tap
		final PhotoViewAttacher attacher = new PhotoViewAttacher(img);
		Desc1 = (TextView) popupView.findViewById(R.id.Description1);
		Desc2 = (TextView) popupView.findViewById(R.id.Description2);
		Desc3 = (TextView) popupView.findViewById(R.id.Description3);
		heading = (TextView) popupView.findViewById(R.id.Heading);
		TextView Close = (TextView) popupView.findViewById(R.id.Close);
		Close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The isShowing check makes a Close tap on an already dismissed dialog do nothing.
				if (imagedialog.isShowing()) {
					imagedialog.dismiss();
				}

			}
		});

		// The arguments go in the constructor's order, images first and then item titles; both
		// arrays hold nine entries, one for each grid cell.
		Adapter adapter = new Adapter(getActivity(), imgss, titles);
		locationList.setAdapter(adapter);

		locationList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				// Each branch sets the visibility of Desc2 and Desc3 explicitly because the popup
				// views are reused between taps. For example, after position 7 shows all three
				// descriptions, tapping position 0 must hide Desc2 and Desc3 again. Hidden
				// descriptions keep their old text, but it is never visible. Any position outside
				// 0 to 8 would match no branch and show the previous facility unchanged; the
				// nine-item grid never produces one.
				if (pos == 0) {
					heading.setText("Car Parking");
					img.setImageResource(R.mipmap.carparking);
					Desc1.setText(R.string.carparking);
					Desc2.setVisibility(View.GONE);
					Desc3.setVisibility(View.GONE);
				}
				if (pos == 1) {
					heading.setText("Riverside  Bar & Restaurant");
					img.setImageResource(R.mipmap.riverside);
					Desc1.setText("The Restaurant aptly called as Vaitarna is a riverside pure vegetarian restaurant.\nAlong with a well stocked bar and variety of starters.");
					Desc2.setText("It has on its platter a sumptuous variety in Punjabi, Gujarati, South Indian & Chinese cuisines.");
					Desc2.setVisibility(View.VISIBLE);
					Desc3.setVisibility(View.GONE);
				}
				if (pos == 2) {
					heading.setText("52 Rooms with Riverview");
					img.setImageResource(R.mipmap.rooms);
					Desc1.setText("Splendour in design and aesthetics. It comprises magnificent 52 rooms to suit your taste. All rooms are fully air-conditioned with a balcony giving you an unrestricted view of the river Vaitarna and abutting the river.");
					Desc2.setText("Each room is self maintained fully equipped with modern amenities with 24 hrs hot and cold water, telephone, cable TV and room services. It s an abode of calmness and a perfect sign off to a weekend.");
					Desc2.setVisibility(View.VISIBLE);
					Desc3.setVisibility(View.GONE);
				}
				if (pos == 3) {
					heading.setText("Conference Hall");
					img.setImageResource(R.mipmap.conference);
					Desc1.setText("Four A/C conference well equipped & furnished Halls overlooking the river with a capacity to accommodate 30 to 150 persons as well as a 9000 sq. Ft. multi activity hall & An open mandapam abutting the river are the venues for all types of conferences & functions with capacity of 500 persons.");
					Desc2.setVisibility(View.GONE);
					Desc3.setVisibility(View.GONE);
				}

				if (pos == 4) {
					heading.setText("Picnic Village");
					img.setImageResource(R.mipmap.picnic);
					Desc1.setText("The Picnic Village includes Picnic Buffet Dining, Sanitary accommodation, Picnic Bazaar, Aram Kutirs and Mandapams, Beautiful Landscape garden and pathways.");
					Desc2.setText("With several play equipments like swings, see-saw, tyre ropeway, slides, hammocks, merry go round etc.");
					Desc2.setVisibility(View.VISIBLE);
					Desc3.setVisibility(View.GONE);
				}
				if (pos == 5) {
					heading.setText("Amusement");
					img.setImageResource(R.mipmap.amusement);
					Desc1.setText(R.string.amusement1);
					Desc2.setVisibility(View.GONE);
					Desc3.setVisibility(View.GONE);
				}
				if (pos == 6) {
					heading.setText("Water Park & Health Club");
					img.setImageResource(R.mipmap.waterpark);
					Desc1.setText("Our water park with an exciting look comprising of a large swimming pool, water slides, group slides,4 Multi lane straight slide,Turning point & loop slide, rain dance & kiddies pool is fun for the entire family.");
					Desc2.setVisibility(View.GONE);
					Desc3.setVisibility(View.GONE);
				}
				if (pos == 7) {
					heading.setText("Upvan & Sangam Point");
					img.setImageResource(R.mipmap.upvan);
					Desc1.setText("The Upavan is the place where the confluence of the two rivers can be viewed amidst majestic hills and nature. The whole surrounding trek makes you feel relaxed and rejuvenated.");
					Desc2.setText("To get out of stressful times, the Peace Village will be the ultimately gateway. It will offer weekend retreats for those who want to leave behind the high pressure surrounding they face everyday.");
					Desc3.setText("Hurdles game park will give you thrill & fun. We have come up with a unique concept of Children study park under one roof.");
					Desc2.setVisibility(View.VISIBLE);
					Desc3.setVisibility(View.VISIBLE);
				}

				if (pos == 8) {
					heading.setText("Boating");
					img.setImageResource(R.mipmap.boating);
					Desc1.setText("If you just want to be left alone or simply unwind, take a boat cruise on the river or just relax on the riverbank and the breeze of fresh air makes you feel totally rejuvenated.");
					Desc2.setText("Kerela Boat : Even you can enjoy taking shelter in our boat that resembles kerela back water boat, provided stationary in our artificial lake, which a part of picnic village.");
					Desc2.setVisibility(View.VISIBLE);
					Desc3.setVisibility(View.GONE);
				}
				// The dialog is shown only if it is not already up, so a tap made while it is open
				// refreshes the content in place.
				if (!imagedialog.isShowing()) {
					imagedialog.show();
				}
				// fits the zoom to the new image
				attacher.update();

			}
		});

		return rootView;
	}

	/**
	 * The base ArrayAdapter is built without any data, so its own list is empty; the overridden
	 * getCount and getView supply rows from the two arrays instead.
	 */
	public class Adapter extends ArrayAdapter<String> {
		Activity context;
		String[] items;
		int[] imgs;

		public Adapter(Activity context, int[] images, String[] item) {
			// Only the row layout is passed to the base class; the title and image data live in
			// this class's own fields.
			super(context, R.layout.child_location);
			this.context = context;
			this.items = item;
			this.imgs = images;
		}

		@Override
		public int getCount() {
			// The row count comes from items alone, so imgs must be at least as long, or getView
			// throws ArrayIndexOutOfBoundsException for the extra positions.
			return items.length;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each call inflates a new row and fills the title and image from the same position
			// index in both arrays.
			LayoutInflater inflater = context.getLayoutInflater();
			View rowView = inflater.inflate(R.layout.child_location, null, true);
			TextView title = (TextView) rowView.findViewById(R.id.Title);
			ImageView img = (ImageView) rowView.findViewById(R.id.Image);
			title.setText(items[position]);
			img.setImageResource(imgs[position]);
			return rowView;
		}
	}

	GridView locationList;
	View rootView;
	ImageView img;
	TextView Desc1, Desc2, Desc3, heading;
	/**
	 * Drawable ids for the grid cells, indexed in parallel with titles; position 0 shows loc1 with
	 * "Car Parking".
	 */
	int[] imgss = { R.mipmap.loc1, R.mipmap.loc2, R.mipmap.loc3,
			R.mipmap.loc4, R.mipmap.loc5, R.mipmap.loc6, R.mipmap.loc7,
			R.mipmap.loc8, R.mipmap.loc9 };
	/**
	 * Grid captions only; the popup headings are set separately in the tap handler and can differ,
	 * for example "Amusement Park" here against "Amusement" in the popup.
	 */
	String[] titles = { "Car Parking", "Riverside Restaurants",
			"Rooms with Riverview", "Conference Hall", "Picnic Village",
			"Amusement Park", "WaterPark", "Upvan & Sangam Point", "Boating" };
	ImageView btnContact, btnLogo;
}
