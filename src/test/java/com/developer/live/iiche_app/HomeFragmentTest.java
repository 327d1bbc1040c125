/*
 * Exercises the Home, NoticeActivity and gallery screens against the stubbed API. Home's lists
 * fill asynchronously, so each test first waits through home until both recyclers have adapters
 * with items. Further tests follow the header, card and row taps to the intents they start. The
 * failure tests stop or break the server and expect the toast or message each screen shows.
 */
package com.developer.live.iiche_app;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.developer.live.iiche_app.common.ConstantData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.QueueDispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppTest {

    /**
     * Waits for both calls, because the adapters are set only when their responses arrive.
     */
    private View home() throws InterruptedException {
        View root = open(R.id.nav_home).getView();
        waitFor(() -> count(root, R.id.notice_recycler) > 0 && count(root, R.id.newsletter_recycler) > 0);
        return root;
    }

    private static int count(View root, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(list)).getAdapter();
        // A recycler with no adapter yet counts as 0.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void homeShowsThreeNoticesThreeNewslettersAndFiveSlides() throws InterruptedException {
        View root = home();
        // Home shows three rows on each list, while the full lists in NoticeActivity hold four.
        assertEquals(3, count(root, R.id.notice_recycler));
        assertEquals(3, count(root, R.id.newsletter_recycler));
        // The loading dialog must be dismissed once the responses are in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ViewGroup slider = root.findViewById(R.id.image_slider);
        // Expects the slider's title at child index 1.
        TextView title = (TextView) slider.getChildAt(1);
        waitFor(() -> "Banner 1".contentEquals(title.getText()));
        // The test expects five clicks to bring the title back to "Banner 1", so each click must
        // advance one slide and wrap after the fifth.
        for (int i = 0; i < 5; i++) {
            slider.performClick();
        }
        assertEquals("Banner 1", title.getText().toString());
    }

    @Test
    public void headersOpenEveryNoticeAndEveryNewsletter() throws InterruptedException {
        View root = home();
        assertEquals(4, fullList(root, R.id.notice_view, "notice"));
        assertEquals(4, fullList(root, R.id.newsletter_view, "newsletter"));
    }

    private int fullList(View root, int header, String type) throws InterruptedException {
        root.findViewById(header).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), intent.getComponent().getClassName());
        // The extra key is the literal "type", and its value picks notices or newsletters.
        assertEquals(type, intent.getStringExtra("type"));
        // Built with the header's own intent, as the system would start it.
        View list = Robolectric.buildActivity(NoticeActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(() -> count(list, R.id.notice_list) > 0);
        return count(list, R.id.notice_list);
    }

    @Test
    public void cardsOpenTheirPageOrSayThereIsNothing() throws InterruptedException {
        View root = home();
        root.findViewById(R.id.card_journal).performClick();
        assertEquals("https://www.tandfonline.com/loi/tice20", shadowOf(activity).getNextStartedActivity().getDataString());
        root.findViewById(R.id.card_job).performClick();
        // The job card shows a toast instead of starting an activity.
        assertEquals("Nothing to show now!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowsShowTheirItemAndOpenItsUrl() throws InterruptedException {
        View root = home();
        // Each row must show its stub item's title and description and open that item's URL.
        assertEquals("http://127.0.0.1:8765/notice1.html", tapFirstRow(root, R.id.notice_recycler, "Notice 1", "Notice 1 details"));
        assertEquals("http://127.0.0.1:8765/newsletter1.pdf", tapFirstRow(root, R.id.newsletter_recycler, "Newsletter 1", "Newsletter 1 issue"));
    }

    private String tapFirstRow(View root, int list, String title, String desc) {
        RecyclerView recycler = root.findViewById(list);
        recycler.measure(0, 0);
        // A fixed measure and layout make the RecyclerView create row holders. Without them,
        // findViewHolderForAdapterPosition returns null.
        recycler.layout(0, 0, 480, 2000);
        View row = recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(title, ((TextView) row.findViewById(R.id.row_title)).getText().toString());
        assertEquals(desc, ((TextView) row.findViewById(R.id.row_desc)).getText().toString());
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void galleryShowsEveryBanner() throws InterruptedException {
        RecyclerView gallery = open(R.id.nav_gallery).getView().findViewById(R.id.recycler_gallery);
        // All six banners must reach the adapter. The next wait then holds until Picasso has set a
        // drawable on the first row.
        waitFor(() -> count(gallery, R.id.recycler_gallery) == 6);
        waitFor(() -> gallery.getChildCount() > 0 && ((ImageView) gallery.getChildAt(0)).getDrawable() != null);
    }

    @Test
    public void failedCallsToast() throws Exception {
        server.shutdown();
        failuresToast("Failed to connect to /127.0.0.1:" + HttpUrl.get(ConstantData.BASE_URL).port());
    }

    @Test
    public void errorStatusToastsAsFailure() throws Exception {
        QueueDispatcher failing = new QueueDispatcher();
        // With an empty queue and fail-fast set, every request gets the 500 response.
        failing.setFailFast(new MockResponse().setResponseCode(500));
        server.setDispatcher(failing);
        // Retrofit's HttpException message takes the form "HTTP", then the code, then the reason,
        // which gives this text.
        failuresToast("HTTP 500 Server Error");
    }

    /**
     * Home must toast and drop its dialog, then the newsletter list must toast, then the gallery
     * must show its own message. Resetting between steps ensures each wait sees only the toast
     * from its own step.
     */
    private void failuresToast(String galleryMessage) throws Exception {
        open(R.id.nav_home);
        waitFor(() -> "Check your internet connection".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        ShadowToast.reset();
        Robolectric.buildActivity(NoticeActivity.class, new Intent().putExtra("type", "newsletter")).setup();
        waitFor(() -> "Check your internet connection".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        open(R.id.nav_gallery);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(galleryMessage, ShadowToast.getTextOfLatestToast());
    }
}
