/*
 * Checks the drawer's screens. The launcher must start on Home, and each of the seven menu items,
 * in order, must swap in its own fragment class and title. Further tests check what the About Us,
 * conference, internship and member-profile screens show or launch, each reached through
 * AppTest.open.
 */
package com.developer.live.iiche_app;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.developer.live.iiche_app.ui.about.AboutUsFragment;
import com.developer.live.iiche_app.ui.event_conferences.ChemconFragment;
import com.developer.live.iiche_app.ui.event_conferences.SChemConFragment;
import com.developer.live.iiche_app.ui.gallery.GalleryFragment;
import com.developer.live.iiche_app.ui.home.HomeFragment;
import com.developer.live.iiche_app.ui.internship.InternshipFragment;
import com.developer.live.iiche_app.ui.profile.MemberProfileFragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DrawerMainActivityTest extends AppTest {

    @Test
    public void opensOnHomeAndTheDrawerShowsEachScreen() {
        // Built here so Home can be checked before any open call. open then reuses this activity.
        activity = Robolectric.buildActivity(DrawerMainActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment);
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        List<String> titles = Arrays.asList("Home", "Gallery", "About Us", "CHEMCON", "SCHEMCON", "Internship", "Member Profile");
        List<Class<?>> screens = Arrays.asList(HomeFragment.class, GalleryFragment.class, AboutUsFragment.class,
                ChemconFragment.class, SChemConFragment.class, InternshipFragment.class, MemberProfileFragment.class);
        // Comparing sizes makes an added or missing menu item fail the test instead of being
        // skipped.
        assertEquals(titles.size(), menu.size());
        // The walk goes from last to first, so Home is opened after another screen and its swap is
        // actually exercised.
        for (int i = menu.size() - 1; i >= 0; i--) {
            assertEquals(titles.get(i), menu.getItem(i).getTitle().toString());
            assertEquals(screens.get(i), open(menu.getItem(i).getItemId()).getClass());
            // The title comes from setTitle with the menu item's title.
            assertEquals(titles.get(i), activity.getTitle().toString());
        }
    }

    @Test
    public void aboutUsShowsTheTextAndSixBulletedLines() {
        View root = open(R.id.nav_about).getView();
        assertTrue(((TextView) root.findViewById(R.id.text_about_us)).getText().toString().startsWith("Indian Institute Of Chemical Engineers"));
        int[] ids = {R.id.text_vision1, R.id.text_vision2, R.id.text_vision3, R.id.text_vision4, R.id.text_vision5, R.id.text_vision6};
        int[] strings = {R.string.vision1, R.string.vision2, R.string.vision3, R.string.vision4, R.string.vision5, R.string.vision6};
        for (int i = 0; i < 6; i++) {
            Spanned text = (Spanned) ((TextView) root.findViewById(ids[i])).getText();
            assertEquals(activity.getString(strings[i]), text.toString());
            // Indexing with 0 throws if the line carries no BulletSpan.
            BulletSpan bullet = text.getSpans(0, text.length(), BulletSpan.class)[0];
            // The span must cover the whole text. For a 40-character line, start 0 and end 40 give
            // 40.
            assertEquals(text.length(), text.getSpanEnd(bullet) - text.getSpanStart(bullet));
        }
    }

    @Test
    public void conferenceButtonsOpenTheirProceedings() {
        // Each conference screen must start ACTION_VIEW with its own proceedings document. Both
        // screens are reached through the card_schemcon id.
        assertEquals("https://www.iiche.org.in/pdfs/chemcon_2020.pdf", clickProceedings(R.id.nav_chemcon));
        assertEquals("https://www.iiche.org.in/pdfs/1%20Final%20Proceedings%20SCHEMCON%202020_pagenumber.pdf",
                clickProceedings(R.id.nav_schemcon));
    }

    private String clickProceedings(int item) {
        open(item).getView().findViewById(R.id.card_schemcon).performClick();
        // Taking the next started activity consumes it. The value is null if nothing was started,
        // and the next line then throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void internshipShowsItsText() {
        View root = open(R.id.nav_internship).getView();
        // Expects the text at child index 1 of the fragment's root.
        TextView text = (TextView) ((ViewGroup) root).getChildAt(1);
        assertEquals(activity.getString(R.string.internship_text), text.getText().toString());
        // isShown also requires every ancestor to be visible.
        assertTrue(text.isShown());
    }

    @Test
    public void memberProfileSwapsItsPanelsAndConfirmsTheUpdate() {
        View root = open(R.id.nav_profile).getView();
        View base = root.findViewById(R.id.layout_base);
        View details = root.findViewById(R.id.layout_details);
        // The details panel starts hidden, and the membership button swaps it with the base panel.
        assertEquals(View.GONE, details.getVisibility());
        root.findViewById(R.id.btn_membership).performClick();
        assertEquals(View.VISIBLE, details.getVisibility());
        assertEquals(View.GONE, base.getVisibility());
        root.findViewById(R.id.btn_member_update).performClick();
        // The update button's only visible effect checked here is the toast.
        assertEquals("Update successfully", ShadowToast.getTextOfLatestToast());
        // Cancel restores the starting arrangement.
        root.findViewById(R.id.btn_member_cancel).performClick();
        assertEquals(View.VISIBLE, base.getVisibility());
        assertEquals(View.GONE, details.getVisibility());
    }
}
