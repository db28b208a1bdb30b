// Stand-in for XPopup (com.lxj.xpopup): where a drawer or an attached popup opens.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Right, Bottom
}
