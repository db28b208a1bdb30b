// Stand-in for XPopup (com.lxj.xpopup): the base of every popup. The popup is a view filling a
// translucent Dialog over the activity: its background is the shadow, and its content (the
// implementation layout, or views a subclass builds) sits in a box that the subclass places.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

public class BasePopupView extends FrameLayout {
    private static final int SHADOW = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    /** Holds the popup's content; subclasses place it through {@link #contentParams()}. */
    protected final FrameLayout contentBox;
    private Dialog dialog;
    private boolean created, shown, animatePending;

    public BasePopupView(@NonNull Context context) {
        super(context);
        contentBox = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                int max = getMaxHeight();
                if (max > 0) {
                    int size = MeasureSpec.getSize(heightSpec);
                    heightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED
                            ? max : Math.min(max, size), MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        // Touches on the content stay there; touches beside it reach this view.
        contentBox.setClickable(true);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** 0: no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Where the content sits in the window: centred unless a subclass says otherwise. */
    protected LayoutParams contentParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    protected View createContent() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentBox, false);
    }

    /** A vertical panel with rounded corners, for content built in code. */
    protected LinearLayout roundedPanel(int color, float radius) {
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(radius);
        panel.setBackground(background);
        return panel;
    }

    /** Runs once, when the content has been built, before {@link #onCreate()}. */
    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog = null;
    }

    public BasePopupView show() {
        if (shown) {
            return this;
        }
        if (!created) {
            created = true;
            addView(contentBox, contentParams());
            contentBox.addView(createContent());
            initPopupContent();
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
                @Override
                public void onBackPressed() {
                    if (popupInfo.isDismissOnBackPressed) {
                        BasePopupView.this.dismiss();
                    }
                }
            };
            dialog.setContentView(this);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW : Color.TRANSPARENT);
        if (popupInfo.hasStatusBarShadow) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setStatusBarColor(SHADOW);
        }
        shown = true;
        animatePending = popupInfo.popupAnimation != null;
        dialog.show();
        onShow();
        return this;
    }

    public boolean isShow() {
        return shown;
    }

    public void dismiss() {
        if (!shown) {
            return;
        }
        shown = false;
        dialog.dismiss();
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
        }
    }

    /** Dismisses at once; there is no show animation to wait for. */
    public void smartDismiss() {
        dismiss();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The animation needs the content's size, known from the first layout after show().
        if (animatePending) {
            animatePending = false;
            PopupAnimation animation = popupInfo.popupAnimation;
            contentBox.setPivotX(animation.pivotX * contentBox.getWidth());
            contentBox.setPivotY(animation.pivotY * contentBox.getHeight());
            contentBox.setAlpha(0f);
            contentBox.setScaleX(animation.horizontal ? 0f : 1f);
            contentBox.setScaleY(0f);
            contentBox.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(250).start();
        }
    }
}
