/*
 * Builds the drawer menu from the menu_items string array and turns a tapped row into the screen
 * shown in frame_container. onCreate wires row taps to displayView and, on a fresh start only,
 * opens either the row that SplashActivity left in its statics or row 1. The action bar's home
 * button toggles the drawer in onOptionsItemSelected. displayView picks one fragment per row,
 * clears whatever the other fragment manager holds in the frame, then fills the frame through the
 * matching manager, so at most one screen sits in the frame.
 */
package com.garrilia.silenthills;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garrilia.silenthills.view.AboutFragment;
import com.garrilia.silenthills.view.ConferneceFragment;
import com.garrilia.silenthills.view.ContactFragment;
import com.garrilia.silenthills.view.FuncitonFragment;
import com.garrilia.silenthills.view.GalleryFragment;
import com.garrilia.silenthills.view.HomeFragment;
import com.garrilia.silenthills.view.KeyAttractFragment;
import com.garrilia.silenthills.view.LocationFragment;
import com.garrilia.silenthills.view.RoomPicnicFragment;
import com.garrilia.silenthills.view.SchoolcampFragment;
import com.garrilia.silenthills.view.ShootingFragment;
import com.garrilia.silenthills.view.SurroundingsFragement;

/**
 * Hosts every screen in one frame, chosen from the drawer's menu. Platform fragments go through
 * getFragmentManager() and support ones through getSupportFragmentManager(); each manager's
 * replace() removes only its own fragment, so the other manager's one is removed first.
 */
public class MainActivity extends FragmentActivity {
    DrawerLayout drawerLayout;
    ListView drawerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerList = (ListView) findViewById(R.id.list_slidermenu);
        // simple_list_item_activated_1 draws the checked state that displayView sets, so the open
        // screen's row stays highlighted.
        drawerList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_activated_1,
                getResources().getStringArray(R.array.menu_items)));
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is the row index in menu_items, header included, which is the
                // numbering displayView's switch expects.
                displayView(position);
            }
        });
        // The home button opens and closes the menu.
        getActionBar().setDisplayHomeAsUpEnabled(true);
        // A restored instance keeps the fragments its managers saved, so a screen is chosen only
        // on a fresh start; otherwise a rotation would reset the frame to row 1.
        if (savedInstanceState == null) {
            // The screens' Contact and Logo buttons set both statics before they start this.
            displayView(SplashActivity.isActivitesSelected ? SplashActivity.SelectPos : 1);
            // Cleared once used, so a MainActivity started later, such as the one the splash
            // opens, shows Home rather than the old position.
            SplashActivity.isActivitesSelected = false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The drawer is closed if open and opened otherwise, so the same button toggles it.
            if (drawerLayout.isDrawerOpen(drawerList)) {
                drawerLayout.closeDrawer(drawerList);
            } else {
                drawerLayout.openDrawer(drawerList);
            }
            // Returning true marks the home tap as handled; every other item falls through to the
            // platform default.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Shows the screen of menu row position; row 0 is the header and opens nothing. */
    void displayView(int position) {
        // Exactly one of these two ends up non-null: rows 7, 8, 9, 11 and 12 are support
        // fragments, and rows 1 to 6 and 10 are platform ones.
        Fragment fragment = null;
        android.support.v4.app.Fragment supportFragment = null;
        switch (position) {
            case 1: fragment = new HomeFragment(); break;
            case 2: fragment = new AboutFragment(); break;
            case 3: fragment = new LocationFragment(); break;
            case 4: fragment = new KeyAttractFragment(); break;
            case 5: fragment = new SurroundingsFragement(); break;
            case 6: fragment = new GalleryFragment(); break;
            case 7: supportFragment = new RoomPicnicFragment(); break;
            case 8: supportFragment = new ConferneceFragment(); break;
            case 9: supportFragment = new FuncitonFragment(); break;
            case 10: fragment = new ContactFragment(); break;
            case 11: supportFragment = new SchoolcampFragment(); break;
            case 12: supportFragment = new ShootingFragment(); break;
            // Row 0 and any position above 12 return here, leaving the shown screen, the checked
            // row and the drawer as they were.
            default: return;
        }
        // Both managers are asked because the previous row may have left a fragment of either kind
        // in the frame.
        Fragment shown = getFragmentManager().findFragmentById(R.id.frame_container);
        android.support.v4.app.Fragment supportShown = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        if (fragment != null) {
            // For example, going from row 7 (support) to row 2 (platform), the support fragment is
            // removed here, and the platform replace() then fills the frame.
            if (supportShown != null) {
                getSupportFragmentManager().beginTransaction().remove(supportShown).commit();
            }
            getFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
        } else {
            if (shown != null) {
                getFragmentManager().beginTransaction().remove(shown).commit();
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, supportFragment).commit();
        }
        // The drawer is closed whether the change came from a tap or from onCreate.
        drawerList.setItemChecked(position, true);
        drawerLayout.closeDrawer(drawerList);
    }
}
