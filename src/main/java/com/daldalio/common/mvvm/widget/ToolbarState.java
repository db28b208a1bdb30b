/*
 * Immutable description of a toolbar's look and callbacks, built through the nested Builder. The
 * Builder starts from defaults and collects changes through chained setters; build() copies every
 * value into a new ToolbarState, and the getters return those copies. Later Builder changes
 * therefore do not reach an already built state, though getBuilder still returns that same
 * Builder. Nothing here applies the values to a view; the int fields carry whatever the caller
 * set, and several of the defaults are R.color resource ids.
 */
package com.daldalio.common.mvvm.widget;

import com.daldalio.common.mvvm.R;

/**
 * @apiNote     自定义toolbar状态帮助类
 */
@SuppressWarnings("ALL")
public class ToolbarState {
  /**
   * Changing the Builder returned by getBuilder and calling build() again yields a new state; this
   * one stays unchanged.
   */
  private   Builder builder;

    /**
     * Defaults to the R.color.toolbarBgColor resource id, the same as toolbarColor, so by default
     * it holds an id rather than a packed color value.
     */
    private   int   statusBarColor;
    private   int   toolbarColor;
    private   CharSequence     title;
    private   boolean          showMenu;
    private   boolean          showBack;
    private   boolean          showCancel;
    private   CharSequence     subTitle;
    /**
     * Defaults to 0, as do subTitleSizeSp and cancelTxtSizeSp, while menuTxtSizeSp defaults to -1;
     * the code reading the state decides what each value means.
     */
    private   int              titleSizeSp;
    private   int              titleColor;
    private   boolean          titleBold;
    /**
     * Defaults to -1, like cancelTxtColor and menuTxtColorStateList.
     */
    private   int              subTitleColor;
    /**
     * Stays 0 unless set, since the Builder gives backImg and menuImg no initializer.
     */
    private   int              backImg;
    private   int              menuImg;
    private   String           menuTxt;
    private   int              menuTxtSizeSp;
    private   int              menuTxtColor;
    private   int              cancelTxtSizeSp;
    private   boolean          showDivider;
    private   int              menuTxtColorStateList;
    private   boolean          leftTitle;
    private   int              subTitleSizeSp;
    private   String           cancelTxt;
    private   int              cancelTxtColor;
    private   boolean          menuTxtEnable;
    private   boolean          menuImgEnable;
    /**
     * The listeners are null unless set on the Builder, so callers must check them before
     * invoking.
     */
    private OnBackClickListener    onBackClickListener;
    private OnIconMenuClickListener onIconMenuClickListener;
    private OnTxtMenuClickListener onTxtMenuClickListener;
    private OnTxtCancelClickListener onTxtCancelClickListener;




    /**
     * Returns the Builder this state was built from, which may have been changed since build().
     */
    public Builder getBuilder() {
        return builder;
    }

    /**
     * Copies field by field, so the state keeps the Builder's values as they are at this moment; a
     * null builder throws here. Calling this directly is the same as calling build().
     */
    public ToolbarState(Builder builder) {
        this.builder = builder;
        statusBarColor = builder.statusBarColor;
        toolbarColor = builder.toolbarColor;
        leftTitle =  builder.leftTitle;
        showMenu = builder.showMenu;
        showBack = builder.showBack;
        showCancel = builder.showCancel;
        this.title = builder.title;
        titleColor = builder.titleColor;
        titleSizeSp = builder.titleSizeSp;
        titleBold = builder.titleBold;
        subTitle = builder.subTitle;
        subTitleColor = builder.subTitleColor;
        subTitleSizeSp = builder.subTitleSizeSp;
        backImg = builder.backImg;
        menuImg = builder.menuImg;
        menuTxt = builder.menuTxt;
        menuTxtColor = builder.menuTxtColor;
        menuTxtColorStateList = builder.menuTxtColorStateList;
        menuTxtSizeSp = builder.menuTxtSizeSp;
        cancelTxt = builder.cancelTxt;
        cancelTxtColor = builder.cancelTxtColor;
        cancelTxtSizeSp = builder.cancelTxtSizeSp;
        showDivider = builder.showDivider;
        menuTxtEnable = builder.menuTxtEnable;
        menuImgEnable = builder.menuImgEnable;
        // Only the listener references are copied, so the Builder and this state point at the same
        // listener objects.
        this.onBackClickListener = builder.onBackClickListener;
        this.onIconMenuClickListener = builder.onIconMenuClickListener;
        this.onTxtMenuClickListener = builder.onTxtMenuClickListener;
        this.onTxtCancelClickListener = builder.onTxtCancelClickListener;
    }



    /**
     * Returns the value held at build time; by default a color resource id, not a color.
     */
    public int getStatusBarColor() {
        return statusBarColor;
    }

    public int getToolbarColor() {
        return toolbarColor;
    }

    public boolean isLeftTitle() {
        return leftTitle;
    }

   /**
    * Defaults to false; a state built without setters has showBack true and showMenu and
    * showCancel false.
    */
   public boolean isShowMenu() {
        return showMenu;
    }

    public boolean isShowBack() {
        return showBack;
    }

    /**
     * Returns an empty string by default, but setTitle(null) is stored as is, so this can return
     * null; the same holds for the subtitle, menu text and cancel text.
     */
    public CharSequence getTitle() {
        return title;
    }


    public CharSequence getSubTitle() {
        return subTitle;
    }

    public int getTitleSizeSp() {
        return titleSizeSp;
    }

    /**
     * By default the R.color.textColorPrimary resource id.
     */
    public int getTitleColor() {
        return titleColor;
    }

    /**
     * Defaults to true.
     */
    public boolean isTitleBold() {
        return titleBold;
    }


    public int getSubTitleColor() {
        return subTitleColor;
    }

    /**
     * Returns 0 unless setBackImg was called.
     */
    public int getBackImg() {
        return backImg;
    }

    public int getMenuImg() {
        return menuImg;
    }


    public String getMenuTxt() {
        return menuTxt;
    }

    /**
     * By default the R.color.colorPrimary resource id.
     */
    public int getMenuTxtColor() {
        return menuTxtColor;
    }

    /**
     * Returns -1 unless set.
     */
    public int getMenuTxtColorStateList() {
        return menuTxtColorStateList;
    }

    /**
     * Defaults to true.
     */
    public boolean isShowDivider() {
        return showDivider;
    }

    public boolean isShowCancel() {
        return showCancel;
    }


    public int getSubTitleSizeSp() {
        return subTitleSizeSp;
    }


    /**
     * Returns -1 by default, unlike the 0 default of the title, subtitle and cancel sizes.
     */
    public int getMenuTxtSizeSp() {
        return menuTxtSizeSp;
    }

    public String getCancelTxt() {
        return cancelTxt;
    }

    public int getCancelTxtColor() {
        return cancelTxtColor;
    }

    public int getCancelTxtSizeSp() {
        return cancelTxtSizeSp;
    }

    /**
     * Both enable flags default to true.
     */
    public boolean isMenuTxtEnable() {
        return menuTxtEnable;
    }

    public boolean isMenuImgEnable() {
        return menuImgEnable;
    }

    /**
     * May be null when no listener was given.
     */
    public OnBackClickListener getOnBackClickListener() {
        return onBackClickListener;
    }

    public OnIconMenuClickListener getOnIconMenuClickListener() {
        return onIconMenuClickListener;
    }

    public OnTxtMenuClickListener getOnTxtMenuClickListener() {
        return onTxtMenuClickListener;
    }

    public OnTxtCancelClickListener getOnTxtCancelClickListener() {
        return onTxtCancelClickListener;
    }


    /**
     * Each callback has a single method, so each can be given as a lambda.
     */
    public interface OnBackClickListener{
        void onBackClick();
    }
    public interface OnIconMenuClickListener{
        void onIconMenuClick();
    }

    public interface OnTxtMenuClickListener{
         void onTxtMenuClick();
    }
    public interface OnTxtCancelClickListener{
        void onTxtCancelClick();
    }

    /**
     * Mutable and reusable: each build() captures the current values, so one Builder can produce
     * several differing states.
     */
    public static class Builder {
        /**
         * The color defaults are resource ids from R.color, while subTitleColor and cancelTxtColor
         * start at -1.
         */
        private   int   statusBarColor = R.color.toolbarBgColor;
        private   int   toolbarColor = R.color.toolbarBgColor;
        private   boolean          leftTitle = false;
        private   boolean          showMenu = false;
        private   boolean          showBack = true;
        private   boolean          showCancel = false;
        private   CharSequence     title = "";
        private   int              titleSizeSp = 0;
        private   int              titleColor = R.color.textColorPrimary;
        private   boolean          titleBold = true;
        private   CharSequence     subTitle = "";
        private   int              subTitleSizeSp = 0;
        private   int              subTitleColor = -1;
        private   int              backImg;
        private   int              menuImg;
        private   String           menuTxt = "";
        private   int              menuTxtColor = R.color.colorPrimary;
        private   int              menuTxtColorStateList = -1;
        private   int              menuTxtSizeSp = -1;
        private   String           cancelTxt = "";
        private   int              cancelTxtColor = -1;
        private   int              cancelTxtSizeSp = 0;
        private   boolean          showDivider = true;
        private   boolean          menuTxtEnable = true;
        private   boolean          menuImgEnable = true;
        private OnBackClickListener    onBackClickListener;
        private OnIconMenuClickListener onIconMenuClickListener;
        private OnTxtMenuClickListener onTxtMenuClickListener;
        private OnTxtCancelClickListener onTxtCancelClickListener;



        /**
         * Each setter stores its argument unchecked and returns this for chaining; the last call
         * for a field wins.
         */
        public Builder setShowDivider(boolean showDivider) {
            this.showDivider = showDivider;
            return this;
        }

        public Builder setLeftTitle(boolean leftTitle) {
            this.leftTitle = leftTitle;
            return this;
        }

        public Builder setShowMenu(boolean  showMenu) {
            this.showMenu = showMenu;
            return this;
        }


       public Builder setShowBack(boolean  showBack) {
            this.showBack = showBack;
            return this;
        }


       /**
        * No null check: passing null replaces the empty-string default with null.
        */
       public Builder setTitle(CharSequence  title) {
            this.title = title;
            return this;
        }


        public Builder setTitleBold(boolean  titleBold) {
            this.titleBold = titleBold;
            return this;
        }


        public Builder setSubTitle(CharSequence  subTitle) {
            this.subTitle = subTitle;
            return this;
        }


        /**
         * No range check: 0, negatives and large values are stored as given.
         */
        public Builder setTitleSizeSp(int titleSizeSp) {
            this.titleSizeSp = titleSizeSp;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setSubTitleColor(int subTitleColor) {
            this.subTitleColor = subTitleColor;
            return this;
        }


        /**
         * Takes any int; 0 is also the value left when it is never set.
         */
        public Builder setBackImg(int backImg) {
            this.backImg = backImg;
            return this;
        }


        public Builder setMenuImg(int  menuImg) {
            this.menuImg = menuImg;
            return this;
        }


        /**
         * Passing null stores null in place of the empty-string default.
         */
        public Builder setMenuTxt(String  menuTxt) {
            this.menuTxt = menuTxt;
            return this;
        }

        public Builder setMenuTxtColor(int  menuTxtColor) {
            this.menuTxtColor = menuTxtColor;
            return this;
        }

        /**
         * Stored separately from menuTxtColor; the reader of the state decides which one applies
         * when both are set.
         */
        public Builder setMenuTxtColorStateList(int  menuTxtColorStateList) {
            this.menuTxtColorStateList = menuTxtColorStateList;
            return this;
        }

        public Builder setStatusBarColor(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }


        public Builder setToolbarColor(int toolbarColor) {
            this.toolbarColor = toolbarColor;
            return this;
        }

        /**
         * Defaults to false and is independent of showBack, so both can be true at once.
         */
        public Builder setShowCancel(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        public Builder setSubTitleSizeSp(int subTitleSizeSp) {
            this.subTitleSizeSp = subTitleSizeSp;
            return this;
        }

        public Builder setMenuTxtSizeSp(int menuTxtSizeSp) {
            this.menuTxtSizeSp = menuTxtSizeSp;
            return this;
        }

        public Builder setCancelTxt(String cancelTxt) {
            this.cancelTxt = cancelTxt;
            return this;
        }

        public Builder setCancelTxtColor(int cancelTxtColor) {
            this.cancelTxtColor = cancelTxtColor;
            return this;
        }

        public Builder setCancelTxtSizeSp(int cancelTxtSizeSp) {
            this.cancelTxtSizeSp = cancelTxtSizeSp;
            return this;
        }

        public Builder setMenuTxtEnable(boolean menuTxtEnable) {
            this.menuTxtEnable = menuTxtEnable;
            return this;
        }

        /**
         * Unlike the other setters this returns void, so it cannot sit inside a chain; call it as
         * a separate statement before build().
         */
        public void setMenuImgEnable(boolean menuImgEnable) {
            this.menuImgEnable = menuImgEnable;
        }

        /**
         * Passing null clears a listener set earlier on this Builder.
         */
        public Builder setOnBackClickListener(OnBackClickListener onBackClickListener) {
            this.onBackClickListener = onBackClickListener;
            return this;
        }

        public Builder setOnIconMenuClickListener(OnIconMenuClickListener onIconMenuClickListener) {
            this.onIconMenuClickListener = onIconMenuClickListener;
            return this;
        }


        public Builder setOnTxtMenuClickListener(OnTxtMenuClickListener onTxtMenuClickListener) {
            this.onTxtMenuClickListener = onTxtMenuClickListener;
            return this;
        }


        public Builder setOnTxtCancelClickListener(OnTxtCancelClickListener onTxtCancelClickListener) {
            this.onTxtCancelClickListener = onTxtCancelClickListener;
            return this;
        }


        /**
         * Creates a new ToolbarState on each call; the Builder stays usable and is referenced by
         * every state it built.
         */
        public ToolbarState  build() {
            return new  ToolbarState(this);
        }





    }





}
