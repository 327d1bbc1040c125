/*
 * Runs the app under Robolectric with native graphics, so drawing the window yields real pixels
 * rather than an empty bitmap. One method runs the steps in order: create the activity, pick the
 * menu item, wait a fixed time, walk the view tree for text, then encode a PNG.
 */
package com.developer.live.iiche_app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: creates DrawerMainActivity as Android does, picks the drawer item named by
 * -Dscreen (Home when none), waits for the API, prints the texts on screen and saves
 * target/SCREEN.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Must come before the activity, because its screens load images through Picasso.
        Robolectric.setupContentProvider(PicassoProvider.class);
        DrawerMainActivity activity = Robolectric.buildActivity(DrawerMainActivity.class).setup().get();
        // Titles are compared ignoring case, so -Dscreen=gallery picks "Gallery". A name matching
        // no item leaves Home on screen.
        String screen = System.getProperty("screen", "Home");
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (screen.equalsIgnoreCase(menu.getItem(i).getTitle().toString())) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
            }
        }
        // The wait is fixed, not conditional: 300 rounds of 10 ms of looper time plus 10 ms of
        // real sleep, about 3 s. The sleep gives network threads time to finish, and the idling
        // delivers their posted callbacks.
        for (int i = 0; i < 300; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        View decor = activity.getWindow().getDecorView();
        print(decor);
        // Uses the size the decor view got from layout during setup.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Spaces become underscores, so "About Us" is saved as target/About_Us.png. The target
        // directory must already exist, or the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/" + screen.replace(' ', '_') + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // Prints only text views that are shown and not empty, depth first in child order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
