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
 * State for the H5 detail screen: the response, related games and whether gifts exist.
 */
public class WebDetailViewModel extends d0 implements f_2 {
    public final u<GameDetailsResponse> detailResponse = new u<>();
    public final u<List<GameBean>> gameList = new u<>();
    /**
     * Starts false so the gift section stays hidden until a response is shown.
     */
    public final u<Boolean> hasGifts = new u<>(false);

    /**
     * Lifecycle callbacks only forward to e_2 with this model and the owner.
     */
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
