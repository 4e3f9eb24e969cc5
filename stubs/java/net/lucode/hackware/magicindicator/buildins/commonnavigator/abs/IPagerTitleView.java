// Stand-in for MagicIndicator's IPagerTitleView: a title told when it is selected, left or entered.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** @param leavePercent 0 to 1, how far the pager has moved away from this title */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** @param enterPercent 0 to 1, how far the pager has moved onto this title */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
