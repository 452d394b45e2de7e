/*
 * Robolectric tests for the ProgramListings screen, reached from a home more button, from the
 * toolbar search and through a row's reminder button. Lists and started activities appear only
 * after server answers are handled, so every check that depends on them first calls waitFor.
 */
package io.vov.bethattv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.CalendarContract;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import io.vov.bethattv.network.response.model.ShowsInfo;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ProgramListingsTest extends AppTestBase {

    @Test
    public void listsTheMenusShowsAndOpensOne() {
        ProgramListings listings = openMenu(R.id.btnMore_Ongoingprogram);
        // The ongoing more button must give the screen the toolbar title Ongoing.
        assertEquals("Ongoing", ((android.widget.TextView) listings.findViewById(R.id.Activityname_toolbar)).getText().toString());
        // Each row joins name, category, description and a day-and-time stamp with " / " and ends
        // in a space.
        assertEquals(Arrays.asList("Morning News / News / Headlines at breakfast / 20/12/2026 | 12:30 ",
                "Cooking Corner / Food / Home cooking / 21/12/2026 | 06:15 "), rows(list(listings)));

        // Tapping the second row must start Video_Detail with that row's show under "show"; the id
        // 32 shows the tap reached the second entry and not the first.
        list(listings).getChildAt(1).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Video_Detail.class.getName(), detail.getComponent().getClassName());
        assertEquals("32", detail.<ShowsInfo>getParcelableExtra("show").getVideoId());
    }

    @Test
    public void searchesByTextFromTheHomeSearchButton() {
        Tv_Home home = start(Tv_Home.class, new Intent());
        home.findViewById(R.id.searchbtn_toolbar).performClick();
        ProgramListings listings = follow(home, ProgramListings.class);
        EditText text = listings.findViewById(R.id.edysearch);
        assertTrue(text.isShown());

        // The keyboard's search action here and the toolbar button below must both run the search;
        // search results show only name and category.
        text.setText("news");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list(listings).getAdapter() != null);
        assertEquals(Arrays.asList("Morning News / News", "Evening News / News"), rows(list(listings)));

        text.setText("weather");
        listings.findViewById(R.id.searchbtn_toolbar).performClick();
        // The adapter already exists after the first search, so the wait is on its item count
        // dropping to zero.
        waitFor(() -> list(listings).getAdapter().getItemCount() == 0);
        assertEquals(Collections.emptyList(), rows(list(listings)));

        // Back works in two steps: the first press only hides the search field, and the second
        // finishes the screen.
        listings.onBackPressed();
        assertFalse(text.isShown());
        assertFalse(listings.isFinishing());
        listings.onBackPressed();
        assertTrue(listings.isFinishing());
    }

    @Test
    public void remindsTenMinutesBeforeUntilAnHourAfterTheShow() throws Exception {
        ProgramListings listings = openMenu(R.id.btnMore_comingsoon);
        rows(list(listings));
        list(listings).getChildAt(0).findViewById(R.id.schedule_program_reminder).performClick();
        waitFor(() -> shadowOf(listings).peekNextStartedActivity() != null);

        Intent insert = shadowOf(listings).getNextStartedActivity();
        // The show start is parsed in the default time zone; begin is 10 × 60 × 1000 = 600000 ms
        // before it and end is 3600000 ms after it, so the calendar entry spans 70 minutes.
        long show = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse("2027/01/05 12:00:00").getTime();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.getData());
        assertEquals("Space Stories", insert.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals(show - 10 * 60 * 1000, insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(show + 60 * 60 * 1000, insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
    }
}
