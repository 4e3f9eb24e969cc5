package app.game.click;

import android.content.Context;
import android.view.View;

import com.sw.ugames.bean.GameBean;
import com.sw.ugames.ui.mobilegame.AppDetailActivity;
import com.sw.ugames.ui.webgame.WebDetailActivity;

import app.util.AppNavigator;

/**
 * Opens a game where it is clicked: an H5 game's detail page, an app game's detail page, and for
 * an ad that is neither, its address as a web page. The source, position and module type say
 * where the click came from; nothing here reads them.
 */
public class GameClickListener implements View.OnClickListener {
    private final Context context;
    private final GameBean game;

    public GameClickListener(Context context, GameBean game) {
        this.context = context;
        this.game = game;
    }

    public GameClickListener(Context context, GameBean game, String source, int position, int type) {
        this(context, game);
    }

    @Override
    public void onClick(View v) {
        if (game.isH5()) {
            AppNavigator.startGameActivity(context, WebDetailActivity.class, game.getGameId());
        } else if (game.isApp()) {
            AppNavigator.startGameActivity(context, AppDetailActivity.class, game.getGameId());
        } else {
            AppNavigator.openWebPage(context, game.getGameName(), game.getUrlAddress());
        }
    }
}
