// Stand-in for XPopup (com.lxj.xpopup): how a popup's content appears, as a fade with a growth
// from a corner or an edge of the content.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromLeftTop(0f, 0f, true),
    ScrollAlphaFromRightTop(1f, 0f, true),
    ScrollAlphaFromTop(0.5f, 0f, false);

    /** Pivot of the growth as a fraction of the content's width and height. */
    public final float pivotX, pivotY;
    /** Whether the content also grows in width; otherwise it unrolls downwards only. */
    public final boolean horizontal;

    PopupAnimation(float pivotX, float pivotY, boolean horizontal) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.horizontal = horizontal;
    }
}
