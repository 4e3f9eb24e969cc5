// Stand-in for MagicIndicator's IPagerIndicator: the mark under the titles, which follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The bounds of each title, in the navigator's title container, after each layout. */
    void onPositionDataProvide(List<Rect> titleBounds);
}
