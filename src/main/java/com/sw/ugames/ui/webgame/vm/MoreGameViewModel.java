package com.sw.ugames.ui.webgame.vm;

import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.GameDetailsResponse;

import f.r.d0;
import f.r.e_2;
import f.r.f_2;
import f.r.p_2;
import f.r.u;

import java.util.List;

/**
 * Holds the game detail and related list for a game list screen; the lifecycle callbacks only
 * forward to e_2.
 */
public class MoreGameViewModel extends d0 implements f_2 {
    /**
     * Empty until a response is posted.
     */
    public final u<GameDetailsResponse> detailResponse = new u<>();
    public final u<List<GameBean>> gameList = new u<>();

    @Override
    public void b(p_2 owner) {
        e_2.d(this, owner);
    }

    @Override
    public void c(p_2 owner) {
        e_2.a(this, owner);
    }

    @Override
    public void e(p_2 owner) {
        e_2.c(this, owner);
    }

    @Override
    public void onDestroy(p_2 owner) {
        e_2.b(this, owner);
    }

    @Override
    public void onStart(p_2 owner) {
        e_2.e(this, owner);
    }

    @Override
    public void onStop(p_2 owner) {
        e_2.f(this, owner);
    }
}
