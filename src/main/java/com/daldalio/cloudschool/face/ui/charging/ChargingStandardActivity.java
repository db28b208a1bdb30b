/*
 * Shows the school fee standard screen and passes user edits to its view model, which drives the
 * screen back through observed events. initView sets up the toolbar and installs a text watcher
 * that keeps the fee input to at most two decimals and hands each change to checkInputState.
 * initViewObservable subscribes to the view model's events for the keyboard, rewriting the field,
 * the toolbar save menu and the tip popup. The toolbar builder is kept in a field so the menu
 * methods can change it and rebuild the toolbar state. Edit mode starts only from
 * onActivityResult.
 */
package com.daldalio.cloudschool.face.ui.charging;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.databinding.ActivityChargingStandardBinding;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.cloudschool.face.widget.dialog.CustomAttachPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.sys.ScreenUtil;

import java.text.DecimalFormat;

public class ChargingStandardActivity extends BaseMVVMActivity<ActivityChargingStandardBinding, ChargingStandardViewModel>  {

    /**
     * Set by setToolbar and reused by showTxtMenu and setTxtMenuEnable so the title and colours
     * carry over; while null those methods do nothing.
     */
    private ToolbarState.Builder builder;

    public static void start(Context context) {
        Intent intent = new Intent(context, ChargingStandardActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_charging_standard;
    }

    @Override
    public ChargingStandardViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ChargingStandardViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.chargingStandardViewModel;
    }

    @Override
    public void initView() {
        setToolbar();

        EditText inputEdit = mViewDataBinding.schoolFeeEditText;
        // onTextChanged may call setText, which runs this watcher again, so each rewrite must
        // produce text that needs no further change.
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                // A leading dot becomes "0." with the cursor after both characters; the return
                // skips the decimal check on the stale string.
                if (input.startsWith(".")) {
                    inputEdit.setText("0.");
                    inputEdit.setSelection(2);
                    return;
                }
                if (input.contains(".")) {
                    // 小数最多保留两位
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        // Example "12.345": the dot is at index 2 and the length is 6, so 6 - 1 -
                        // 2 = 3 > 2 and the text is cut to its first 5 characters, "12.34", with
                        // the cursor at the end.
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        inputEdit.setText(s);
                        inputEdit.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The Editable is passed on, but checkInputState reads the view model's own
                // schoolFeeEdit field.
                if (mViewModel != null) {
                    mViewModel.checkInputState(s);
                }
            }
        });
    }

    @Override
    public void initData() {
        // 获取服务器返回的缴费标准
        mViewModel.getData();
    }

    @Override
    public void initViewObservable() {
        // 是否显示键盘
        mViewModel.getShowKeyboardEvent().observe(this, show -> showKeyboardDelayed(show));
        // 更新edit并追踪光标
        mViewModel.getUpdateEditWithCursorEvent().observe(this, this::updateEditWithCursor);
        // 显示右上角文字
        mViewModel.getShowTxtMenuEvent().observe(this, this::showTxtMenu);
        // 设置右上角按钮是否可用
        mViewModel.getEnableTxtMenuEvent().observe(this, this::setTxtMenuEnable);
        // 显示收费标准提示dialog
        mViewModel.getShowTipDialogEvent().observe(this, aVoid -> showTipDialog());
    }

    private void setToolbar() {
        // Built locally, applied, then kept in the field so later menu changes start from these
        // settings.
        ToolbarState.Builder builder = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.charging_standard))
                .setShowDivider(false);
        setToolbarState(builder.build());
        this.builder = builder;
    }

    /**
     * Makes the input visible before asking for the keyboard, so the request targets a shown view;
     * hiding only dismisses the keyboard.
     */
    private void showKeyboardDelayed(boolean show) {
        EditText editText = mViewDataBinding.schoolFeeEditText;
        if (show) {
            if (editText.getVisibility() != View.VISIBLE) {
                editText.setVisibility(View.VISIBLE);
            }
            showKeyboardDelayed(editText, true);
        } else {
            showKeyboard(false);
        }
    }

    /**
     * Ignored while the input is hidden. "#.##" drops trailing zeros, so 10000.0 becomes "10000"
     * and 0.0 becomes "0"; the cursor moves to the end. Setting the text runs the watcher again,
     * so the view model checks the clamped value.
     */
    private void updateEditWithCursor(double num) {
        EditText editText = mViewDataBinding.schoolFeeEditText;
        if (editText == null) {
            return;
        }
        if (editText.getVisibility() != View.VISIBLE) {
            return;
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        String format = decimalFormat.format(num);
        if (!StringUtil.isTrimEmpty(format)) {
            editText.setText(format);
            editText.setSelection(format.length());
        }
    }

    /**
     * Anchors the tip layout below the tip icon, shifted 6dp left and 1dp up, with no dimmed
     * background; it is destroyed on dismiss, so each call builds a new popup.
     */
    private void showTipDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .offsetX(-ScreenUtil.dip2px(6f))
                .offsetY(-ScreenUtil.dip2px(1f))
                .popupPosition(PopupPosition.Bottom)
                .popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop)
                .hasShadowBg(false)
                .atView(mViewDataBinding.tipIcon)
                .asCustom(new CustomAttachPopup(this, R.layout.layout_attach_popup_school_fee))
                .show();
    }

    /**
     * When shown, the menu is reset to the save text and starts disabled until checkInputState
     * enables it; clicking it calls submit. When hidden, only the show flag changes before the
     * toolbar is rebuilt.
     */
    private void showTxtMenu(boolean show) {
        if (builder == null) {
            return;
        }
        builder.setShowMenu(show);
        if (show) {
            builder.setMenuTxt(getString(R.string.save))
                    .setMenuTxtColorStateList(R.color.selector_toolbar_menu_text_color)
                    .setMenuTxtEnable(false)
                    .setOnTxtMenuClickListener(() -> {
                        if (mViewModel != null) {
                            mViewModel.submit();
                        }
                    });
        }
        setToolbarState(builder.build());
    }

    /**
     * Driven by the view model's enable event, which follows whether the input is non-blank.
     */
    private void setTxtMenuEnable(boolean enable) {
        if (builder == null) {
            return;
        }
        builder.setMenuTxtEnable(enable);
        setToolbarState(builder.build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mViewModel == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // REQUEST_CODE_CHECK_PERMISSION_FOR_CHARGING_STANDARD is the request code that
            // onChangeClicked posts in the view model. Edit mode opens only when that screen
            // returns RESULT_OK.
            if (requestCode == RequestCode.REQUEST_CODE_CHECK_PERMISSION_FOR_CHARGING_STANDARD) {
                mViewModel.enterEditMode();
            }
        }
    }
}
