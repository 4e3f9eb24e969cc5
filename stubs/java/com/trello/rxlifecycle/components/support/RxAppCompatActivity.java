// Stand-in for RxLifecycle 1's RxAppCompatActivity (com.trello.rxlifecycle.components.support): the
// published one extends the old support library's AppCompatActivity; this one extends androidx's.
// The project calls none of its lifecycle members, so it adds none.
package com.trello.rxlifecycle.components.support;

import androidx.appcompat.app.AppCompatActivity;

public class RxAppCompatActivity extends AppCompatActivity {
}
