/*
 * Base class for the app tests. Before each test it serves the API from a MockWebServer on
 * BASE_URL's port. Subclasses call open to create the activity once and switch screens, and
 * waitFor to pump the main looper until their condition holds. After each test it waits for
 * in-flight OkHttp calls and idles the looper once more, and only then stops the server.
 */
package com.developer.live.iiche_app;

import androidx.fragment.app.Fragment;

import com.developer.live.iiche_app.common.ConstantData;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Answers the API at ConstantData.BASE_URL from the files under stubs/ and starts the app as
 * Android does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own server.
     */
    protected final MockWebServer server = new MockWebServer();
    /**
     * Null until open creates it or a subclass assigns it.
     */
    protected DrawerMainActivity activity;

    @Before
    public void startApi() throws Exception {
        // Android creates the manifest's providers at the start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The request path is mapped under the stubs directory relative to the working directory.
        // For example, a GET of /a.json reads stubs/a.json.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                try {
                    return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(Paths.get("stubs" + request.getPath()))));
                } catch (java.io.IOException e) {
                    // An unreadable or missing file gives 404, which the app sees as an error
                    // status.
                    return new MockResponse().setResponseCode(404);
                }
            }
        });
        // Binds to loopback on BASE_URL's own port, so the app's URL reaches this server
        // unchanged. That port must be free.
        server.start(InetAddress.getByName("127.0.0.1"), HttpUrl.get(ConstantData.BASE_URL).port());
    }

    @After
    public void stopApi() throws Exception {
        // Lets every call end while its screen still stands.
        waitFor(() -> ((OkHttpClient) ConstantData.retrofit.callFactory()).dispatcher().runningCallsCount() == 0);
        // Delivers the callbacks that the finished calls posted.
        shadowOf(getMainLooper()).idle();
        server.shutdown();
    }

    protected Fragment open(int item) {
        // Reused so that several opens in one test act on the same activity.
        if (activity == null) {
            activity = Robolectric.buildActivity(DrawerMainActivity.class).setup().get();
        }
        NavigationView navView = activity.findViewById(R.id.nav_view);
        // Goes through the navigation view's listener, which means onNavigationItemSelected.
        navView.getMenu().performIdentifierAction(item, 0);
        // Runs the queued fragment commit, so findFragmentById sees the new fragment.
        shadowOf(getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Runs the main looper until done holds, for 5 s at most. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The real sleep lets background threads progress between idles. The final assertion fails
        // the test if the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
