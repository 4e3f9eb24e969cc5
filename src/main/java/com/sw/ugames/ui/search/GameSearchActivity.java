/*
 * Builds the game search screen from activity_search and feeds the typed word to
 * GameSearchAdapter. Only the keyboard's search action submits. The adapter gets the raw text,
 * empty or not, and the field is cleared afterwards.
 */
package com.sw.ugames.ui.search;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;

import app.gift.GameSearchAdapter;

/**
 * 游戏搜索: the search field over the history and hot rows of GameSearchAdapter; a search opens
 * GameSearchResultActivity.
 */
public class GameSearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        GameSearchAdapter adapter = new GameSearchAdapter(this);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        EditText searchEdit = findViewById(R.id.search_edit);
        // Returning false leaves the action to the editor's default handling as well, for search
        // and every other action.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                adapter.submitSearch(searchEdit.getText().toString());
                // Cleared only after submitSearch has read the text.
                searchEdit.setText("");
            }
            return false;
        });
        findViewById(R.id.cancel).setOnClickListener(v -> finish());
    }
}
