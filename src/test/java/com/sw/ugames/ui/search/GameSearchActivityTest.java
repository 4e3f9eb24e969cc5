/*
 * Checks the game search screen's history. An empty search starts nothing. A word starts
 * GameSearchResultActivity with the word in its command extra and is kept in the search history. A
 * second screen then lists it, and clicking the clear row empties both the list's history and the
 * database.
 */
package com.sw.ugames.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;
import com.sw.ugames.db.SearchGameHistoryDBUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

/** A game search: the word opens the results, stays in the history on a new screen, and clearing empties it. */
@RunWith(RobolectricTestRunner.class)
public class GameSearchActivityTest {
    @ClassRule
    public static final StubServer server = new StubServer();


    /**
     * Measures the RecyclerView and lays it out at 720×1280 so that it binds rows, and getChildAt
     * has views to return.
     */
    private static RecyclerView list(GameSearchActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        return list;
    }

    @Test
    public void searchKeepsTheWordUntilCleared() {
        GameSearchActivity first = Robolectric.setupActivity(GameSearchActivity.class);
        EditText edit = first.findViewById(R.id.search_edit);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // an empty search starts nothing
        assertEquals(null, shadowOf(first).getNextStartedActivity());
        edit.setText("星海");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent started = shadowOf(first).getNextStartedActivity();
        assertEquals(GameSearchResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("星海", started.getStringExtra("command"));

        // A new screen reads the stored history, so the word typed on the first screen must show
        // here.
        GameSearchActivity again = Robolectric.setupActivity(GameSearchActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = list(again);
        assertEquals(3, list.getAdapter().getItemCount()); // the word, the clear row, the hot games
        assertEquals("星海", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // Position 1 is the clear row. After the click only the hot-games row remains, and
        // SearchGameHistoryDBUtil loads an empty list.
        list.getChildAt(1).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(SearchGameHistoryDBUtil.load().isEmpty());
    }
}
