// Stand-in for MagicIndicator's BadgeAnchor: the point of a title that a badge is placed from.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    /** the horizontal centre of the title */
    CENTER_X,
    /** the top of the title's content view */
    CONTENT_TOP
}
