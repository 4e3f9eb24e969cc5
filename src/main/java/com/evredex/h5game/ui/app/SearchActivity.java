/*
 * Provides a game search screen whose text field passes its query to the list adapter when the
 * keyboard's search action fires, then clears the field; the adapter handles the search and shows
 * the results. A cancel view closes the screen.
 */
package com.evredex.h5game.ui.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evredex.h5game.comm.base.BaseFragmentActivity;
import app.gift.GameSearchAdapter;
import com.sw.ugames.R;

public class SearchActivity extends BaseFragmentActivity {


    private EditText searchEdit;
    private RecyclerView resultList;

    private GameSearchAdapter searchAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initView();
    }

    private void initView() {
        setTitleText("手游库搜索");
        initTitleBar();
        resultList = (RecyclerView) findViewById(R.id.recycler_view);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        resultList.setAdapter(searchAdapter = new GameSearchAdapter(this));
        searchEdit = (EditText) findViewById(R.id.search_edit);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action submits, and other editor actions such as done or
                // next are ignored. Returning false lets the editor run its default handling as
                // well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchAdapter.submitSearch(searchEdit.getText().toString());
                    // The query string was already copied by toString above, so clearing the field
                    // here does not affect the submitted search; a repeat search needs the text
                    // typed again.
                    searchEdit.setText("");
                }
                return false;
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
