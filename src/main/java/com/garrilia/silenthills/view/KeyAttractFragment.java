/*
 * Shows the key-attractions layout and wires its two header buttons. Each button stores a value in
 * SplashActivity's static SelectPos (10 for Contact, 1 for Logo), sets isActivitesSelected, and
 * opens MainActivity with a left slide transition.
 */
package com.garrilia.silenthills.view;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrilia.silenthills.MainActivity;
import com.garrilia.silenthills.R;
import com.garrilia.silenthills.SplashActivity;

public class KeyAttractFragment extends Fragment {
    View rootView;
    ImageView btnContact,btnLogo;
    TextView website;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching to the fragment machinery, which places
        // the returned view in container.
        rootView= inflater.inflate(R.layout.activity_keyattraction, container, false);
        btnContact=(ImageView)rootView.findViewById(R.id.ContactUs);
        btnLogo= (ImageView) rootView.findViewById(R.id.Logo);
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
        // Identical to the Contact listener except that it stores 1 in SelectPos.
        btnLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SplashActivity.SelectPos = 1;
                SplashActivity.isActivitesSelected = true;
                Intent i=new Intent(getActivity(),MainActivity.class);
                startActivity(i);
                getActivity().overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
            }
        });
        return rootView;
    }
}
