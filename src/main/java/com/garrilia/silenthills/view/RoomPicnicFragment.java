/*
 * Builds two price tables in code by inflating one row per entry of parallel string arrays. The
 * first table pairs rooms with the ep and ap columns, 7 entries each. The second table pairs
 * packages with the adults and child columns, 8 entries each. Each loop is bounded by the label
 * array, so the price arrays must be at least as long.
 */
package com.garrilia.silenthills.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.garrilia.silenthills.R;

public class RoomPicnicFragment extends Fragment {
	View view;
	TableLayout tablelayout1;
	TableLayout tablelayout2;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.roompicnic, container, false);
		tablelayout1 = (TableLayout) rootView.findViewById(R.id.tablelayout1);
		tablelayout2 = (TableLayout) rootView.findViewById(R.id.tablelayout2);
		// The loop uses the length of rooms, and ep and ap are read at the same index i, so each
		// must have at least as many entries.
		for (int i = 0; i < rooms.length; i++) {
			LayoutInflater linf = (LayoutInflater) getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The row is inflated with no parent and gets its layout params when added to the
			// TableLayout; the field view ends up holding only the last row created.
			view = linf.inflate(R.layout.child_roomspicknic, null);
			TextView txtrooms = (TextView) view.findViewById(R.id.txtroomname);
			TextView txtep = (TextView) view.findViewById(R.id.txtep);
			TextView txtap = (TextView) view.findViewById(R.id.txtap);
			txtrooms.setText(rooms[i]);
			txtep.setText(ep[i]);
			txtap.setText(ap[i]);
			tablelayout1.addView(view);
		}
		for (int i = 0; i < packages.length; i++) {
			LayoutInflater linf = (LayoutInflater) getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The second row layout reuses the txtep and txtap ids, but here they show adult and
			// child prices instead of the two room plans.
			view = linf.inflate(R.layout.childroompicnic2, null);
			TextView txtpacks = (TextView) view.findViewById(R.id.txtpackname);
			TextView txtep = (TextView) view.findViewById(R.id.txtep);
			TextView txtap = (TextView) view.findViewById(R.id.txtap);
			txtpacks.setText(packages[i]);
			txtep.setText(adults[i]);
			txtap.setText(child[i]);
			tablelayout2.addView(view);
		}
		return rootView;
	}

	View rootView;
	/**
	 * Read by column with ep and ap; for example, rooms[3] "Extra Bed/Person" shows ep[3] Rs.1250
	 * and ap[3] Rs.2500, and "----" marks a plan with no price.
	 */
	String[] rooms = { "Standard Double Room", "Deluxe Double Room",
			"Super Deluxe Double", "Extra Bed/Person", "Suite Room Double",
			"Extra Bed/Person", "Children Between 5 to 10 yrs." };
	String[] ep = { "Rs.4200", "Rs.4900", "Rs.6500", "Rs.1250", "Rs.10000",
			"Rs.1500", "----" };
	String[] ap = { "Rs.6000", "Rs.7000", "Rs.9000", "Rs.2500", "Rs.14000",
			"Rs.3000", "Rs.1000" };
	String[] packages = {
			"One Day Package - a. B/F,Lunch & Tea/Coffee & Water Park",
			"One Day Package - b.B/F, Lunch & Tea/Coffee & Light Dinner & Water Park",
			"Entrance Coupon Cover charges adjustable in food bill at picnic village",
			"Boating (Per Round) Not available in Monsoon",
			"Mini Train/Merry-go-Boating for Children", "Coin operated games",
			"Night Camping in Open Shelters Rates Per Head Per Night(Min Group size -25)",
			"Music System(14.50% Service Tax)" };
	/**
	 * Aligned with packages by index; for example, packages[6] night camping shows adults "1100/-"
	 * and child "----".
	 */
	String[] adults = { "750/-", "900/-", "60/-", "50/-", "50/-", "40/-",
			"1100/-", "4500/-" };
	String[] child = { "600/-", "750/-", "60/-", "50/-", "50/-", "40/-",
			"----", "----" };
}
