/*
 * Turns the inflated layout into a list of seven expandable entries, each made of a header row, a
 * description panel, an up arrow and a down arrow that share one index (1 to 7). Tapping a header
 * or its down arrow calls that entry's expand method, which shows its panel and up arrow and hides
 * every other panel and up arrow. Tapping any up arrow collapses them all. Which entry is open is
 * stored only in the views' visibility, so each of these methods sets all twenty-one panel and
 * arrow views. A contact image sets two static fields on SplashActivity and then starts
 * MainActivity with a slide animation.
 */
package com.garrilia.silenthills.view;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garrilia.silenthills.MainActivity;
import com.garrilia.silenthills.R;
import com.garrilia.silenthills.SplashActivity;

/**
 * Uses the platform android.app.Fragment, so onCreateView can run again when the view is rebuilt;
 * each run looks up every field again, and the fields then point at the newest views.
 */
public class SurroundingsFragement extends Fragment {





    /**
     * A header and a panel are paired by the digit in their ids, not by their order in this
     * declaration: the header with id rel1 opens Desclayout1 (rel11), rel2 opens Desclayout2
     * (rel22), and so on.
     */
    RelativeLayout Vajreswari,Ganeshpuri,Satiwali,Vadri,KelvaMahim,Mahalaxmi,Jawhar,Desclayout1,Desclayout2,Desclayout3,Desclayout4,Desclayout5,Desclayout6,Desclayout7;
    /**
     * UparrN and DownarrN belong to DesclayoutN; after any expand method runs, exactly one up
     * arrow is visible and its matching down arrow is the only one hidden.
     */
    ImageView Uparr1,Uparr2,Uparr3,Uparr4,Uparr5,Uparr6,Uparr7,Downarr1,Downarr2,Downarr3,Downarr4,Downarr5,Downarr6,Downarr7;
    ImageView btnContact;
    /**
     * Held as a field so that the lookups below and the returned view refer to the same inflated
     * tree.
     */
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // attachToRoot is false because the fragment framework adds the returned view to the
         // container itself; attaching it here as well would add it twice.
         rootView = inflater.inflate(R.layout.activity_surroundingplaces, container, false);

        // Odd-numbered header ids are looked up first and even ones after; only the id decides
        // which panel a header's handler opens.
        Ganeshpuri = (RelativeLayout) rootView.findViewById(R.id.rel1);
        Satiwali = (RelativeLayout) rootView.findViewById(R.id.rel3);
        KelvaMahim = (RelativeLayout) rootView.findViewById(R.id.rel5);
        Jawhar = (RelativeLayout) rootView.findViewById(R.id.rel7);

        Vajreswari = (RelativeLayout) rootView.findViewById(R.id.rel2);
        Vadri = (RelativeLayout) rootView.findViewById(R.id.rel4);
        Mahalaxmi = (RelativeLayout) rootView.findViewById(R.id.rel6);

        // Panel ids repeat the header digit, so rel11 through rel77 line up with headers rel1
        // through rel7.
        Desclayout1 = (RelativeLayout) rootView.findViewById(R.id.rel11);
        Desclayout2 = (RelativeLayout) rootView.findViewById(R.id.rel22);
        Desclayout3 = (RelativeLayout) rootView.findViewById(R.id.rel33);
        Desclayout4 = (RelativeLayout) rootView.findViewById(R.id.rel44);
        Desclayout5 = (RelativeLayout) rootView.findViewById(R.id.rel55);
        Desclayout6 = (RelativeLayout) rootView.findViewById(R.id.rel66);
        Desclayout7 = (RelativeLayout) rootView.findViewById(R.id.rel77);

        // Ids ending in Arrow1 are the up (collapse) arrows and ids ending in Arrow2 are the down
        // (expand) arrows.
        Uparr1 = (ImageView) rootView.findViewById(R.id.Rel1Arrow1);
        Uparr2 = (ImageView) rootView.findViewById(R.id.Rel2Arrow1);
        Uparr3= (ImageView) rootView.findViewById(R.id.Rel3Arrow1);
        Uparr4 = (ImageView) rootView.findViewById(R.id.Rel4Arrow1);
        Uparr5 = (ImageView) rootView.findViewById(R.id.Rel5Arrow1);
        Uparr6 = (ImageView) rootView.findViewById(R.id.Rel6Arrow1);
        Uparr7 = (ImageView) rootView.findViewById(R.id.Rel7Arrow1);
        Downarr1 = (ImageView) rootView.findViewById(R.id.Rel1Arrow2);
        Downarr2 = (ImageView) rootView.findViewById(R.id.Rel2Arrow2);
        Downarr3= (ImageView) rootView.findViewById(R.id.Rel3Arrow2);
        Downarr4 = (ImageView) rootView.findViewById(R.id.Rel4Arrow2);
        Downarr5 = (ImageView) rootView.findViewById(R.id.Rel5Arrow2);
        Downarr6 = (ImageView) rootView.findViewById(R.id.Rel6Arrow2);
        Downarr7 = (ImageView) rootView.findViewById(R.id.Rel7Arrow2);

        // Every lookup here must succeed, since each view below gets a listener straight away and
        // findViewById returns null for an id that is not in the layout.
        btnContact=(ImageView)rootView.findViewById(R.id.ContactUs);


        // The header and its down arrow call the same method. The method only shows and hides
        // views, so tapping an open header again leaves it open; only an up arrow closes it.
        Ganeshpuri.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isGaneshpuriClicked();
            }
        });
        Downarr1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isGaneshpuriClicked();
            }
        });
        // Every up arrow calls the same collapse-all method, not one limited to its own entry. The
        // expand methods leave at most one entry open, so the result is the same.
        Uparr1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isUparrowClicked();
            }
        });
        btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopen the main screen at the selected position
                SplashActivity.SelectPos=10 ;
                // Both static fields are set before startActivity, so they already hold these
                // values when the new MainActivity is created.
                SplashActivity.isActivitesSelected=true;
                // A new MainActivity is started on every tap; the activity that hosts this
                // fragment is not finished here and stays on the back stack.
                Intent i = new Intent(getActivity(), MainActivity.class);
                startActivity(i);
                // Must come right after startActivity to apply to that transition; getActivity()
                // is non-null only while the fragment is attached, which holds during a click on
                // its own views.
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

            }
        });


        // Entry 2: the header and the down arrow both open Desclayout2, and the up arrow collapses
        // everything.
        Vajreswari.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isVajreshwariClicked();
            }
        });
        Downarr2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isVajreshwariClicked();
            }
        });
        Uparr2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isUparrowClicked();
            }
        });

        // Entry 3 follows the same pattern as the two entries above.
        Satiwali.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isSatiwaliClicked();
            }
        });
        Downarr3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isSatiwaliClicked();
            }
        });

        Uparr3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isUparrowClicked();
            }
        });

        // Entry 4: the Vadri header and Downarr4 both call isVandriClicked, which opens
        // Desclayout4.
        Vadri.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isVandriClicked();
            }
        });
        Downarr4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isVandriClicked();
            }
        });
        Uparr4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isUparrowClicked();
            }
        });

        // Entry 5: the KelvaMahim header and Downarr5 both call isKelviClicked, which opens
        // Desclayout5.
        KelvaMahim.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isKelviClicked();
            }
        });
        Downarr5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isKelviClicked();
            }
        });
        Uparr5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isUparrowClicked();
            }
        });

        // Entry 6: opens Desclayout6 through isMahalaxmiClicked.
        Mahalaxmi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isMahalaxmiClicked();
            }
        });
        Downarr6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isMahalaxmiClicked();
            }
        });
        Uparr6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isUparrowClicked();
            }
        });

        // Entry 7, the last one, opens Desclayout7 through isJawharClicked.
        Jawhar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isJawharClicked();
            }
        });
        Downarr7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isJawharClicked();
            }
        });
        Uparr7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isUparrowClicked();
            }
        });

        // Until the first tap, each panel and arrow keeps whatever visibility the layout file
        // gives it; none of the code above changes it.
        return rootView;
    }
    // Collapses every description panel and shows all expand arrows
    private void isUparrowClicked() {
        // GONE rather than INVISIBLE removes a panel from the layout, so the entries below move up
        // instead of leaving empty space.
        Desclayout1.setVisibility(View.GONE);
        Desclayout2.setVisibility(View.GONE);
        Desclayout3.setVisibility(View.GONE);
        Desclayout4.setVisibility(View.GONE);
        Desclayout5.setVisibility(View.GONE);
        Desclayout6.setVisibility(View.GONE);
        Desclayout7.setVisibility(View.GONE);

        // With every panel closed, no up arrow has anything to collapse, so all seven are hidden.
        Uparr1.setVisibility(View.GONE);
        Uparr2.setVisibility(View.GONE);
        Uparr3.setVisibility(View.GONE);
        Uparr4.setVisibility(View.GONE);
        Uparr5.setVisibility(View.GONE);
        Uparr6.setVisibility(View.GONE);
        Uparr7.setVisibility(View.GONE);

        // Every down arrow is shown, so any entry can be opened next.
        Downarr1.setVisibility(View.VISIBLE);
        Downarr2.setVisibility(View.VISIBLE);
        Downarr3.setVisibility(View.VISIBLE);
        Downarr4.setVisibility(View.VISIBLE);
        Downarr5.setVisibility(View.VISIBLE);
        Downarr6.setVisibility(View.VISIBLE);
        Downarr7.setVisibility(View.VISIBLE);
    }
    // Expands one description panel and collapses the others
    private   void  isGaneshpuriClicked() {

        // Example: if entry 4 is open and the Ganeshpuri header is tapped, Desclayout4 becomes
        // GONE, Uparr4 becomes GONE and Downarr4 becomes VISIBLE, while entry 1 changes the
        // opposite way. Entry 1 ends up as the only open entry.
        Desclayout1.setVisibility(View.VISIBLE);
        Desclayout2.setVisibility(View.GONE);
        Desclayout3.setVisibility(View.GONE);
        Desclayout4.setVisibility(View.GONE);
        Desclayout5.setVisibility(View.GONE);
        Desclayout6.setVisibility(View.GONE);
        Desclayout7.setVisibility(View.GONE);

        // The up arrow is shown only on the open entry, so tapping it leads to the collapse-all
        // method.
        Uparr1.setVisibility(View.VISIBLE);
        Uparr2.setVisibility(View.GONE);
        Uparr3.setVisibility(View.GONE);
        Uparr4.setVisibility(View.GONE);
        Uparr5.setVisibility(View.GONE);
        Uparr6.setVisibility(View.GONE);
        Uparr7.setVisibility(View.GONE);

        // The open entry's down arrow is hidden, so it cannot be tapped while its panel is
        // showing.
        Downarr1.setVisibility(View.GONE);
        Downarr2.setVisibility(View.VISIBLE);
        Downarr3.setVisibility(View.VISIBLE);
        Downarr4.setVisibility(View.VISIBLE);
        Downarr5.setVisibility(View.VISIBLE);
        Downarr6.setVisibility(View.VISIBLE);
        Downarr7.setVisibility(View.VISIBLE);

    }
    /**
     * Same steps as the method above with index 2: the wanted views are set first and the other
     * six of each kind after. All changes are made in one call on the UI thread, so the order
     * causes no flicker.
     */
    private   void  isVajreshwariClicked() {
        Desclayout2.setVisibility(View.VISIBLE);
        Desclayout1.setVisibility(View.GONE);
        Desclayout3.setVisibility(View.GONE);
        Desclayout4.setVisibility(View.GONE);
        Desclayout5.setVisibility(View.GONE);
        Desclayout6.setVisibility(View.GONE);
        Desclayout7.setVisibility(View.GONE);

        Uparr2.setVisibility(View.VISIBLE);
        Uparr1.setVisibility(View.GONE);
        Uparr3.setVisibility(View.GONE);
        Uparr4.setVisibility(View.GONE);
        Uparr5.setVisibility(View.GONE);
        Uparr6.setVisibility(View.GONE);
        Uparr7.setVisibility(View.GONE);

        Downarr2.setVisibility(View.GONE);
        Downarr1.setVisibility(View.VISIBLE);
        Downarr3.setVisibility(View.VISIBLE);
        Downarr4.setVisibility(View.VISIBLE);
        Downarr5.setVisibility(View.VISIBLE);
        Downarr6.setVisibility(View.VISIBLE);
        Downarr7.setVisibility(View.VISIBLE);

    }
    /**
     * Index 3 version. Each of the seven expand methods sets the same twenty-one views, so adding
     * an entry means adding it to all of them and to the collapse method.
     */
    private void isSatiwaliClicked() {
        Desclayout3.setVisibility(View.VISIBLE);
        Desclayout1.setVisibility(View.GONE);
        Desclayout2.setVisibility(View.GONE);
        Desclayout4.setVisibility(View.GONE);
        Desclayout5.setVisibility(View.GONE);
        Desclayout6.setVisibility(View.GONE);
        Desclayout7.setVisibility(View.GONE);

        Uparr3.setVisibility(View.VISIBLE);
        Uparr1.setVisibility(View.GONE);
        Uparr2.setVisibility(View.GONE);
        Uparr4.setVisibility(View.GONE);
        Uparr5.setVisibility(View.GONE);
        Uparr6.setVisibility(View.GONE);
        Uparr7.setVisibility(View.GONE);

        Downarr3.setVisibility(View.GONE);
        Downarr1.setVisibility(View.VISIBLE);
        Downarr2.setVisibility(View.VISIBLE);
        Downarr4.setVisibility(View.VISIBLE);
        Downarr5.setVisibility(View.VISIBLE);
        Downarr6.setVisibility(View.VISIBLE);
        Downarr7.setVisibility(View.VISIBLE);
    }
    /**
     * Index 4 version: only entry 4's panel and up arrow end up visible, and only its down arrow
     * ends up hidden.
     */
    private void isVandriClicked() {
        Desclayout4.setVisibility(View.VISIBLE);
        Desclayout1.setVisibility(View.GONE);
        Desclayout2.setVisibility(View.GONE);
        Desclayout3.setVisibility(View.GONE);
        Desclayout5.setVisibility(View.GONE);
        Desclayout6.setVisibility(View.GONE);
        Desclayout7.setVisibility(View.GONE);

        Uparr4.setVisibility(View.VISIBLE);
        Uparr1.setVisibility(View.GONE);
        Uparr2.setVisibility(View.GONE);
        Uparr3.setVisibility(View.GONE);
        Uparr5.setVisibility(View.GONE);
        Uparr6.setVisibility(View.GONE);
        Uparr7.setVisibility(View.GONE);

        Downarr4.setVisibility(View.GONE);
        Downarr1.setVisibility(View.VISIBLE);
        Downarr2.setVisibility(View.VISIBLE);
        Downarr3.setVisibility(View.VISIBLE);
        Downarr5.setVisibility(View.VISIBLE);
        Downarr6.setVisibility(View.VISIBLE);
        Downarr7.setVisibility(View.VISIBLE);
    }

    /**
     * Index 5 version. Entries 3 and 4 appear in a different order here than in the other methods;
     * this has no effect, because each view is set exactly once.
     */
    private   void  isKelviClicked() {

        Desclayout5.setVisibility(View.VISIBLE);
        Desclayout1.setVisibility(View.GONE);
        Desclayout2.setVisibility(View.GONE);
        Desclayout4.setVisibility(View.GONE);
        Desclayout3.setVisibility(View.GONE);
        Desclayout6.setVisibility(View.GONE);
        Desclayout7.setVisibility(View.GONE);

        Uparr5.setVisibility(View.VISIBLE);
        Uparr1.setVisibility(View.GONE);
        Uparr2.setVisibility(View.GONE);
        Uparr4.setVisibility(View.GONE);
        Uparr3.setVisibility(View.GONE);
        Uparr6.setVisibility(View.GONE);
        Uparr7.setVisibility(View.GONE);

        Downarr5.setVisibility(View.GONE);
        Downarr1.setVisibility(View.VISIBLE);
        Downarr2.setVisibility(View.VISIBLE);
        Downarr4.setVisibility(View.VISIBLE);
        Downarr3.setVisibility(View.VISIBLE);
        Downarr6.setVisibility(View.VISIBLE);
        Downarr7.setVisibility(View.VISIBLE);

    }
    /**
     * Index 6 version, following the same rule that one panel is open and every other down arrow
     * is visible.
     */
    private   void  isMahalaxmiClicked() {

        Desclayout6.setVisibility(View.VISIBLE);
        Desclayout1.setVisibility(View.GONE);
        Desclayout2.setVisibility(View.GONE);
        Desclayout4.setVisibility(View.GONE);
        Desclayout5.setVisibility(View.GONE);
        Desclayout3.setVisibility(View.GONE);
        Desclayout7.setVisibility(View.GONE);

        Uparr6.setVisibility(View.VISIBLE);
        Uparr1.setVisibility(View.GONE);
        Uparr2.setVisibility(View.GONE);
        Uparr4.setVisibility(View.GONE);
        Uparr5.setVisibility(View.GONE);
        Uparr3.setVisibility(View.GONE);
        Uparr7.setVisibility(View.GONE);

        Downarr6.setVisibility(View.GONE);
        Downarr1.setVisibility(View.VISIBLE);
        Downarr2.setVisibility(View.VISIBLE);
        Downarr4.setVisibility(View.VISIBLE);
        Downarr5.setVisibility(View.VISIBLE);
        Downarr3.setVisibility(View.VISIBLE);
        Downarr7.setVisibility(View.VISIBLE);


    }
    /**
     * Index 7 version, the last of the expand methods. Like the others, it gives the same result
     * whatever state the list was in before.
     */
    private   void  isJawharClicked() {

        Desclayout7.setVisibility(View.VISIBLE);
        Desclayout1.setVisibility(View.GONE);
        Desclayout2.setVisibility(View.GONE);
        Desclayout4.setVisibility(View.GONE);
        Desclayout5.setVisibility(View.GONE);
        Desclayout6.setVisibility(View.GONE);
        Desclayout3.setVisibility(View.GONE);

        Uparr7.setVisibility(View.VISIBLE);
        Uparr1.setVisibility(View.GONE);
        Uparr2.setVisibility(View.GONE);
        Uparr4.setVisibility(View.GONE);
        Uparr5.setVisibility(View.GONE);
        Uparr6.setVisibility(View.GONE);
        Uparr3.setVisibility(View.GONE);

        Downarr7.setVisibility(View.GONE);
        Downarr1.setVisibility(View.VISIBLE);
        Downarr2.setVisibility(View.VISIBLE);
        Downarr4.setVisibility(View.VISIBLE);
        Downarr5.setVisibility(View.VISIBLE);
        Downarr6.setVisibility(View.VISIBLE);
        Downarr3.setVisibility(View.VISIBLE);


    }

}
