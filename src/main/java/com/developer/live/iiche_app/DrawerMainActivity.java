/*
 * Hosts one screen at a time in content_frame and swaps it from the navigation drawer. onCreate
 * connects the drawer, its action-bar toggle and this activity as the item listener. On a fresh
 * start it then sends the Home item through onNavigationItemSelected, the same path a drawer tap
 * takes. Each selection builds a new fragment, swaps it in, copies the item's title and closes the
 * drawer.
 */
package com.developer.live.iiche_app;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.developer.live.iiche_app.ui.about.AboutUsFragment;
import com.developer.live.iiche_app.ui.event_conferences.ChemconFragment;
import com.developer.live.iiche_app.ui.event_conferences.SChemConFragment;
import com.developer.live.iiche_app.ui.gallery.GalleryFragment;
import com.developer.live.iiche_app.ui.home.HomeFragment;
import com.developer.live.iiche_app.ui.internship.InternshipFragment;
import com.developer.live.iiche_app.ui.profile.MemberProfileFragment;
import com.google.android.material.navigation.NavigationView;

/**
 * The launcher. Its navigation drawer puts the picked screen into content_frame; the app opens on
 * Home.
 */
public class DrawerMainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private DrawerLayout drawer;
    /**
     * Kept so that onOptionsItemSelected can hand action-bar home-button taps to it.
     */
    private ActionBarDrawerToggle toggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer_main);
        drawer = findViewById(R.id.drawer_layout);
        NavigationView navView = findViewById(R.id.nav_view);
        navView.setNavigationItemSelectedListener(this);

        toggle = new ActionBarDrawerToggle(this, drawer, R.string.open, R.string.close);
        drawer.addDrawerListener(toggle);
        // Makes the indicator match whether the drawer is open at this moment.
        toggle.syncState();
        // This needs a theme with an action bar, because getSupportActionBar returns null
        // otherwise and this line throws.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // On recreation the fragment manager restores the screen that was showing, so Home is
        // forced only on a fresh start.
        if (savedInstanceState == null) {
            MenuItem home = navView.getMenu().findItem(R.id.nav_home);
            home.setChecked(true);
            onNavigationItemSelected(home);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toggle consumes home-button taps to open or close the drawer, and every other item
        // falls through to the superclass.
        return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment;
        switch (item.getItemId()) {
            case R.id.nav_gallery:
                fragment = new GalleryFragment();
                break;
            case R.id.nav_about:
                fragment = new AboutUsFragment();
                break;
            case R.id.nav_chemcon:
                fragment = new ChemconFragment();
                break;
            case R.id.nav_schemcon:
                fragment = new SChemConFragment();
                break;
            case R.id.nav_internship:
                fragment = new InternshipFragment();
                break;
            case R.id.nav_profile:
                fragment = new MemberProfileFragment();
                break;
            // Any id not listed above, nav_home included, shows Home.
            default:
                fragment = new HomeFragment();
        }
        // replace drops whatever the frame held and adds no back-stack entry, so Back leaves the
        // activity. The commit runs later on the main looper, which is why the tests idle it.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        setTitle(item.getTitle());
        drawer.closeDrawers();
        // Returning true lets the navigation view mark the item as checked.
        return true;
    }
}
