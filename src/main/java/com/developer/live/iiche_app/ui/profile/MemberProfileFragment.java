/*
 * Shows a member-profile screen that switches between two sections: a base section, and a details
 * form with name, email, phone and membership-number inputs. Proceed hides the base section and
 * shows the details. Cancel does the reverse, and Update shows a confirmation toast. The only
 * state the handlers change is the visibility of the two LinearLayouts, so the screen starts in
 * whatever visibility the layout file sets.
 */
package com.developer.live.iiche_app.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.developer.live.iiche_app.R;
import com.google.android.material.textfield.TextInputEditText;

public class MemberProfileFragment extends Fragment {

    Button btnCancel;
    Button btnProceed;
    Button btnUpdate;
    TextInputEditText editMemberName;
    TextInputEditText editMemberEmail;
    TextInputEditText editMemberPh;
    TextInputEditText editMemberNo;
    private LinearLayout layoutBase;
    /**
     * Holds the view with id layout_details, the section that Proceed shows and Cancel hides.
     */
    private LinearLayout layoutProceed;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myFrag = inflater.inflate(R.layout.fragment_member_profile, container, false);

        btnCancel = myFrag.findViewById(R.id.btn_member_cancel);
        btnProceed = myFrag.findViewById(R.id.btn_membership);
        btnUpdate = myFrag.findViewById(R.id.btn_member_update);
        editMemberName = myFrag.findViewById(R.id.member_name);
        editMemberEmail = myFrag.findViewById(R.id.member_email);
        editMemberPh = myFrag.findViewById(R.id.member_phone);
        editMemberNo = myFrag.findViewById(R.id.edit_membership);
        layoutBase = myFrag.findViewById(R.id.layout_base);
        layoutProceed = myFrag.findViewById(R.id.layout_details);

        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details section is shown first and the base hidden second, so both are
                // briefly visible in the same frame with nothing hidden.
                layoutProceed.setVisibility(View.VISIBLE);
                // GONE rather than INVISIBLE, so the hidden section gives up its space and the
                // shown section can take it.
                layoutBase.setVisibility(View.GONE);
            }
        });

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getContext(), "Update successfully", Toast.LENGTH_LONG).show();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exactly mirrors the Proceed handler, so tapping the two in turn always returns
                // to the same pair of visibilities.
                layoutBase.setVisibility(View.VISIBLE);
                layoutProceed.setVisibility(View.GONE);
            }
        });
        return myFrag;
    }
}
