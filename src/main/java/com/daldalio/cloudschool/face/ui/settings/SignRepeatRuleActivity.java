/*
 * Edits the sign-repeat rules: the repeat time, whether temperature checks apply, and whether
 * signing counts as arriving at or leaving school. The activity is opened for a result through
 * start, and the toolbar's Save item calls the view model's submit. The view model then drives the
 * screen through three events: showing the keyboard, rewriting the time field, and finishing with
 * the time as the result. The temperature switch goes through the view model, while the sign-type
 * radio buttons write straight to AppRepository on each change. On every resume, isXXX from the
 * view model hides the sign-type controls and swaps the time-rule label.
 */
package com.daldalio.cloudschool.face.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.databinding.ActivitySignRepeatRuleBinding;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.intelligentschool.face.util.SystemUtil;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;

public class SignRepeatRuleActivity extends BaseMVVMActivity<ActivitySignRepeatRuleBinding, SignRepeatRuleViewModel> {

    /**
     * Kept so setTxtMenuEnable can change one option and rebuild the toolbar state without
     * repeating the other settings.
     */
    private ToolbarState.Builder builder;

    /**
     * context must be an Activity or the cast throws. The result comes back under
     * REQUEST_CODE_UPDATE_SIGN_REPEAT_TIME, with the time in the
     * EXTRA_KEY_SIGN_NOTIFICATION_REPEAT_TIME extra.
     */
    public static void start(Context context, long repeatTime) {
        Intent intent = new Intent(context, SignRepeatRuleActivity.class);
        // The same extra key carries the time back in finishWithResult, so callers read input and
        // result under one name.
        intent.putExtra("EXTRA_KEY_SIGN_NOTIFICATION_REPEAT_TIME", repeatTime);
        ((Activity) context).startActivityForResult(intent, RequestCode.REQUEST_CODE_UPDATE_SIGN_REPEAT_TIME);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_repeat_rule;
    }

    @Override
    public int getBindingVariable() {
        return BR.signRepeatRuleViewModel;
    }

    @Override
    public SignRepeatRuleViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), SignRepeatRuleViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        setServiceTelClick(mViewDataBinding.temperatureCheckLabelText);
        setTemperatureSwitch();
        setSignType();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {
        // Each observer forwards the event payload to a private helper; the view model alone
        // decides when these fire.
        mViewModel.getShowKeyboardEvent().observe(this, show -> showKeyboardDelayed(show));
        mViewModel.getUpdateEditWithCursorEvent().observe(this, repeatTime -> updateEditWithCursor(repeatTime));
        mViewModel.getFinishWithResultEvent().observe(this, repeatTime -> finishWithResult(repeatTime));
    }

    private void setToolbar() {
        // The title follows the same product-code-15 rule as the settings screen, and the Save
        // item is enabled from the start.
        builder = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(AppRepository.getInstance(this).getBusinessUser().getProductCode() == 15 ? R.string.sign_repeat_rule_xxx : R.string.sign_repeat_rule))
                .setShowMenu(true)
                .setMenuTxt(getString(R.string.save))
                .setMenuTxtColorStateList(R.color.selector_toolbar_menu_text_color)
                .setMenuTxtEnable(true)
                .setOnTxtMenuClickListener(() -> {
                    // The null check drops a Save click that arrives before the view model exists.
                    if (mViewModel != null) {
                        mViewModel.submit();
                    }
                })
                .setShowDivider(false);
        setToolbarState(builder.build());
    }

    private void setTemperatureSwitch() {
        // The switch starts from the stored setting; each click passes the switch's state to the
        // view model instead of saving it here.
        boolean isEnabled = AppRepository.getInstance(this).isSignWithTemperatureCheck();
        mViewDataBinding.switchView.setOpened(isEnabled);
        mViewDataBinding.switchView.setOnClickListener(v -> {
            boolean isOpen = mViewDataBinding.switchView.isOpened();
            mViewModel.setTemperatureCheck(isOpen);
        });
    }

    private void setSignType() {
        final AppRepository appRepository = AppRepository.getInstance(this);
        boolean isLeaveSchoolSign = appRepository.isLeaveSchoolSign();
        mViewDataBinding.arriveSchoolRadio.setChecked(!isLeaveSchoolSign);
        mViewDataBinding.leaveSchoolRadio.setChecked(isLeaveSchoolSign);
        // The listener is attached after the two setChecked calls, so restoring the stored value
        // does not write it back to the repository.
        mViewDataBinding.signTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioButtonId) {
                // Any id other than the two radio buttons is ignored, leaving the stored flag
                // unchanged.
                switch (radioButtonId){
                    case R.id.arriveSchoolRadio:
                        appRepository.setLeaveSchoolSign(false);
                        break;
                    case R.id.leaveSchoolRadio:
                        appRepository.setLeaveSchoolSign(true);
                        break;
                }
            }
        });
    }

    /**
     * Puts the cursor after the last digit so further typing appends; for example, 30 becomes "30"
     * with the selection at index 2.
     */
    private void updateEditWithCursor(long repeatTime) {
        final EditText editText = mViewDataBinding.repeatTimeEditText;
        if (editText != null) {
            String repeatTimeText = String.valueOf(repeatTime);
            if (!StringUtil.isTrimEmpty(repeatTimeText)) {
                editText.setText(repeatTimeText);
                editText.setSelection(repeatTimeText.length());
            }
        }
    }

    private void setTxtMenuEnable(boolean enable) {
        if (builder == null) {
            return;
        }

        builder.setMenuTxtEnable(enable);
        setToolbarState(builder.build());
    }

    /**
     * The field is made visible before the keyboard is requested for it; hiding the keyboard
     * leaves the field visible.
     */
    private void showKeyboardDelayed(boolean show) {
        View editText = mViewDataBinding.repeatTimeEditText;

        if (editText.getVisibility() != View.VISIBLE) {
            editText.setVisibility(View.VISIBLE);
        }

        if (show) {
            // Delegates to the inherited two-argument overload, which takes the view the keyboard
            // should attach to.
            showKeyboardDelayed(editText, show);
        } else {
            showKeyboard(false);
        }
    }

    private void finishWithResult(Long repeatTime) {
        // RESULT_OK plus the time under the start key lets the caller's onActivityResult read the
        // new value.
        setResult(Activity.RESULT_OK, new Intent().putExtra("EXTRA_KEY_SIGN_NOTIFICATION_REPEAT_TIME", repeatTime));
        finish();
    }

    /**
     * Finds the service number in the label text and makes it colored and tappable, dialing it on
     * tap. A blank label falls back to the temperature-check tip string. If the number does not
     * occur in the text, plain text is set with no spans.
     */
    private void setServiceTelClick(TextView textView) {
        String telString = getString(R.string.custom_service_tel);
        if (textView == null) {
            return;
        }
        String text = textView.getText().toString();
        if (StringUtil.isTrimEmpty(text)) {
            text = getString(R.string.temperature_check_rule_tip);
        }
        if (!text.contains(telString)) {
            textView.setText(text);
            return;
        }
        // Only the first occurrence is linked; for example, a 12-character number found at index
        // 10 gets both spans over 10 to 22.
        int start = text.indexOf(telString);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.textColorLink));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                SystemUtil.callPhone(SignRepeatRuleActivity.this, telString);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the default link underline, so the number is marked only by the color
                // span.
                ds.setUnderlineText(false);
            }
        };
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(clickableSpan, start, start + telString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(colorSpan, start, start + telString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
        // Without LinkMovementMethod, taps on the TextView are not delivered to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-evaluated on each resume, so the sign-type controls and the time-rule label follow
        // the current value of isXXX.
        boolean isXXX = mViewModel.isXXX();
        mViewDataBinding.signTypeLayout.setVisibility(isXXX ? View.GONE : View.VISIBLE);
        mViewDataBinding.signTypeLabelText.setVisibility(isXXX ? View.GONE : View.VISIBLE);
        mViewDataBinding.timeRuleTitle.setText(isXXX ? R.string.sign_repeat_time_rule_label_xxx : R.string.sign_repeat_time_rule_label);
    }
}
