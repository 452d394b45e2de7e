/*
 * Covers the review list and the add-review form: validation toasts for bad input, then a valid
 * post that finishes the form and appears at the top of a freshly opened list. reviews() starts a
 * new list screen each time and waits for its adapter, so the counts before and after come from
 * separate loads.
 */
package io.vov.bethattv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ReviewsTest extends AppTestBase {

    private List<String> reviews() {
        ShowReviewActivity screen = start(ShowReviewActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.recycler_reviews);
        waitFor(() -> list.getAdapter() != null);
        return rows(list);
    }

    /**
     * Each call fills all four fields, so one bad field per call pins down which message it
     * triggers.
     */
    private static void submit(AddReviewActivity form, String name, String email, String contact, String review) {
        ((EditText) form.findViewById(R.id.edy_name)).setText(name);
        ((EditText) form.findViewById(R.id.edy_email)).setText(email);
        ((EditText) form.findViewById(R.id.edy_contact)).setText(contact);
        ((EditText) form.findViewById(R.id.edy_description)).setText(review);
        form.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void refusesABadFormAndPostsAGoodOneThatThenShows() {
        int before = reviews().size();
        assertTrue(before >= 6);

        ShowReviewActivity screen = start(ShowReviewActivity.class, new Intent());
        screen.findViewById(R.id.fab_addreview).performClick();
        AddReviewActivity form = follow(screen, AddReviewActivity.class);

        // A name of only whitespace counts as empty, an email with no dot after the @ is refused,
        // and a nine-digit contact is too short; none of these may finish the form.
        submit(form, " ", "gita@mail.test", "9812345678", "Nice guide");
        assertEquals("please enter your name", ShadowToast.getTextOfLatestToast());
        submit(form, "Gita", "gita@mail", "9812345678", "Nice guide");
        assertEquals("please enter proper email id", ShadowToast.getTextOfLatestToast());
        submit(form, "Gita", "gita@mail.test", "981234567", "Nice guide");
        assertEquals("please enter proper Contact no", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        // The accepted email has a hyphen, digits, mixed case and a multi-part domain, so the
        // email check must allow all of them.
        submit(form, "Gita", "gita@News-24.Mail.co.uk", "9812345678", "Nice guide");
        waitFor(form::isFinishing);
        assertEquals("Review added successfully", ShadowToast.getTextOfLatestToast());

        List<String> after = reviews();
        // The new review is added at the top, with its message and then its name leading the row.
        assertEquals(before + 1, after.size());
        assertTrue(after.get(0).startsWith("Nice guide / Gita / "));
    }
}
