/*
 * Turns an ad into a minimal GameBean so that GameClickListener handles the click, unless a
 * Runnable was given, which then runs instead. Every constructor passes through the four-argument
 * one, so toGame always runs before any action is set.
 */
package app.base.tab;

import android.content.Context;
import android.view.View;

import com.sw.ugames.bean.AdBean;
import com.sw.ugames.bean.GameBean;

import app.game.click.GameClickListener;

/**
 * Opens what an ad points at: its game's detail page (by the ad type) or its address. The source
 * name and position say where the click came from; nothing here reads them.
 */
public class AdClickListener extends GameClickListener {
    private Runnable action;

    public AdClickListener(Context context, AdBean ad, String source, int position) {
        super(context, toGame(ad));
    }

    public AdClickListener(Context context, AdBean ad, String source, int position, boolean report) {
        this(context, ad, source, position);
    }

    /** Runs the given action on a click in place of opening the ad's page. */
    public AdClickListener(Context context, AdBean ad, String source, int position, boolean report, Runnable action) {
        this(context, ad, source, position);
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // With an action set, the inherited click handling never runs for this listener.
        if (action != null) {
            action.run();
        } else {
            super.onClick(v);
        }
    }

    /**
     * Copies only the id, the title as the name, the address and the ad type; all other GameBean
     * fields keep their defaults. A null ad throws NullPointerException here, inside the super
     * constructor call.
     */
    private static GameBean toGame(AdBean ad) {
        GameBean game = new GameBean();
        game.setGameId(ad.getGameId());
        game.setGameName(ad.getTitle());
        game.setUrlAddress(ad.getUrlAddress());
        game.setAdType(ad.getAdType());
        return game;
    }
}
