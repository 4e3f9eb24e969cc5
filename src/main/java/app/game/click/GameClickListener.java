/*
 * Turns a tap on a game row into navigation and, for rows built with a source, an analytics
 * report. The constructor with a source sets source and position. The two-argument one leaves
 * source null, so no report is sent. onClick reports first and then picks the destination by the
 * game's kind, checking H5 before app.
 */
package app.game.click;

import android.content.Context;
import android.view.View;

import com.sw.ugames.bean.GameBean;
import com.sw.ugames.ui.mobilegame.AppDetailActivity;
import com.sw.ugames.ui.webgame.WebDetailActivity;

import app.event.EventReporter;
import app.event.GameClickEvent;
import app.util.AppNavigator;

/**
 * Opens a game where it is clicked: an H5 game's detail page, an app game's detail page, and for
 * an ad that is neither, its address as a web page. A click from a module (source and position
 * given) is reported as a game click.
 */
public class GameClickListener implements View.OnClickListener {
    private final Context context;
    private final GameBean game;
    private String source;
    private int position;

    public GameClickListener(Context context, GameBean game) {
        this.context = context;
        this.game = game;
    }

    public GameClickListener(Context context, GameBean game, String source, int position, int type) {
        this(context, game);
        this.source = source;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The report counts one click and carries the module name and row position given to the
        // constructor.
        if (source != null) {
            EventReporter.UmengEventReporter.getInstance(context).reportGameClick(new GameClickEvent.GameClickEventBuilder()
                    .setModelPos(source).setListPos(position).setGameName(game.getGameName()).setClickNum(1).build());
        }
        if (game.isH5()) {
            AppNavigator.startGameActivity(context, WebDetailActivity.class, game.getGameId());
        } else if (game.isApp()) {
            AppNavigator.startGameActivity(context, AppDetailActivity.class, game.getGameId());
        } else {
            // A game that is neither H5 nor app has its address opened, passed together with its
            // name.
            AppNavigator.openWebPage(context, game.getGameName(), game.getUrlAddress());
        }
    }
}
