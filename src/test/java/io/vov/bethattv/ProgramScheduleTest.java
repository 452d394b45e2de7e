/*
 * Checks the schedule screen: thirty day cells starting at today, and a programme list that
 * reloads for whichever day is tapped. After the first load an adapter is already set, so the
 * later waits look for the expected row text.
 */
package io.vov.bethattv;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.View;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;

public class ProgramScheduleTest extends AppTestBase {

    @Test
    public void showsThirtyDaysAndTheScheduleOfTheChosenDay() {
        ProgramScheduleActivity schedule = start(ProgramScheduleActivity.class, new Intent());
        RecyclerView days = schedule.findViewById(R.id.recycler_week);
        RecyclerView programmes = schedule.findViewById(R.id.recycler_programschedule);
        assertEquals(30, days.getAdapter().getItemCount());
        Calendar today = Calendar.getInstance();
        // The expected first cell is built from the device clock with the same formats, so the
        // check holds on any date.
        assertEquals(DateFormat.format("EEE", today) + " / " + DateFormat.format("MMM dd", today), rows(days).get(0));

        waitFor(() -> programmes.getAdapter() != null);
        assertEquals(Arrays.asList("Breakfast Show / 06:00  to   / 08:00", "Kids Hour / 08:00  to   / 09:00"), rows(programmes));
        // Whether a row shows its reminder button depends on the programme: it is VISIBLE on the
        // first row and INVISIBLE on the second.
        assertEquals(View.VISIBLE, programmes.getChildAt(0).findViewById(R.id.schedule_program_reminder).getVisibility());
        assertEquals(View.INVISIBLE, programmes.getChildAt(1).findViewById(R.id.schedule_program_reminder).getVisibility());

        days.getChildAt(1).performClick();
        waitFor(() -> rows(programmes).contains("Late Movie / 21:00  to   / 23:00"));
        assertEquals(Arrays.asList("Breakfast Show / 06:00  to   / 08:00", "Late Movie / 21:00  to   / 23:00"), rows(programmes));
        days.getChildAt(2).performClick();
        waitFor(() -> rows(programmes).get(1).startsWith("Noon Quiz"));
        assertEquals(Arrays.asList("Breakfast Show / 06:00  to   / 08:00", "Noon Quiz / 12:00  to   / 12:45"), rows(programmes));

        // Its result is unused; it lays out the day cells so the eleventh child exists before the
        // tap. That day has no schedule, which hides both the list and its title.
        rows(days);
        days.getChildAt(10).performClick();
        waitFor(() -> programmes.getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, schedule.findViewById(R.id.recyclerviewtitle).getVisibility());
    }
}
