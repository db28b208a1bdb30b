/*
 * Lets the user set how many minutes must pass after a sign-in or sign-out before the same student
 * can sign again, and choose whether the device records arriving or leaving. The activity is
 * started for a result with an optional preset value. initData hands that value to
 * SignRepeatRuleViewModel, which either shows it or loads it from the server. The view model then
 * drives the screen through events that show the keyboard, rewrite the edit box with the cursor at
 * the end, and finish the screen. Saving goes through the toolbar menu, and a successful save
 * returns the new value to the caller.
 */
package com.daldalio.intelligentschool.face.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.base.AppViewModelFactory;
import com.daldalio.intelligentschool.face.constant.RequestCode;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.databinding.ActivitySignRepeatRuleW1Binding;
import com.daldalio.intelligentschool.face.util.StringUtil;

/**
 * Description:[签到签退成功后，需等待多久才能再次签到/退]
 *
 * @see {@link SignRepeatRuleViewModel}
 */
public class SignRepeatRuleActivity extends BaseMVVMActivity<ActivitySignRepeatRuleW1Binding, SignRepeatRuleViewModel> {

    /**
     * Kept so the toolbar can be rebuilt with a changed menu state after setup, which means
     * setToolbar must run before any such rebuild.
     */
    private ToolbarState.Builder builder;

    /**
     * The context is cast to Activity, so callers must pass an Activity. The result comes back
     * under RequestCode.REQUEST_CODE_UPDATE_SIGN_REPEAT_TIME, in the same extra key.
     */
    public static void start(Context context, long repeatTime) {
        Intent intent = new Intent(context, SignRepeatRuleActivity.class);
        intent.putExtra("EXTRA_KEY_SIGN_NOTIFICATION_REPEAT_TIME", repeatTime);
        ((Activity) context).startActivityForResult(intent, RequestCode.REQUEST_CODE_UPDATE_SIGN_REPEAT_TIME);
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
    public int getLayoutId() {
        return R.layout.activity_sign_repeat_rule_w1;
    }

    @Override
    public void initView() {
        setToolbar();
        setSignType();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // -1 marks that no value was passed, and any negative value becomes null, which makes the
        // view model fetch the value from the server instead. For example, a caller passing 30
        // shows 30 at once without a network call.
        long repeatTime = -1;
        if (intent != null) {
            repeatTime = getIntent().getLongExtra("EXTRA_KEY_SIGN_NOTIFICATION_REPEAT_TIME", -1);
        }
        mViewModel.initData(repeatTime < 0 ? null : repeatTime);
    }

    @Override
    public void initViewObservable() {
        mViewModel.getShowKeyboardEvent().observe(this, this::showKeyboardDelayed);
        mViewModel.getUpdateEditWithCursorEvent().observe(this, this::updateEditWithCursor);
        mViewModel.getFinishWithResultEvent().observe(this, this::finishWithResult);
    }

    private void setToolbar() {
        builder = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.sign_repeat_rule))
                .setShowMenu(true)
                .setMenuTxt(getString(R.string.save))
                .setMenuTxtColorStateList(R.color.selector_toolbar_menu_text_color)
                .setMenuTxtEnable(true)
                .setOnTxtMenuClickListener(() -> {
                    if (mViewModel != null) {
                        // The save text only asks the view model to submit; the activity closes
                        // later, when finishWithResult fires after the server has accepted the
                        // value.
                        mViewModel.submit();
                    }
                })
                .setShowDivider(false);
        setToolbarState(builder.build());
    }

    private void setSignType() {
        AppRepository appRepository = AppRepository.getInstance(this);
        boolean leaveSchoolSign = appRepository.isLeaveSchoolSign();
        // Radio states are set before the listener is attached, so this initial selection is not
        // written back to the repository.
        mViewDataBinding.arriveSchoolRadio.setChecked(!leaveSchoolSign);
        mViewDataBinding.leaveSchoolRadio.setChecked(leaveSchoolSign);
        mViewDataBinding.signTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The sign type is saved to AppRepository as soon as a radio changes, separately
                // from the Save menu and from the repeat time submission.
                if (checkedId == R.id.arriveSchoolRadio) {
                    appRepository.setLeaveSchoolSign(false);
                } else if (checkedId == R.id.leaveSchoolRadio) {
                    appRepository.setLeaveSchoolSign(true);
                }
            }
        });
    }

    private void updateEditWithCursor(long repeatTime){
        EditText editText = mViewDataBinding.repeatTimeEditText;
        if (editText != null) {
            String repeatTimeString = String.valueOf(repeatTime);
            if (!StringUtil.isTrimEmpty(repeatTimeString)) {
                editText.setText(repeatTimeString);
                // Placing the selection at the text length keeps the cursor after the last digit
                // when the view model rewrites a clamped value, for example 0 replacing a negative
                // entry.
                editText.setSelection(repeatTimeString.length());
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

    private void showKeyboardDelayed(boolean showKeyboard) {
        View editText = mViewDataBinding.repeatTimeEditText;
        // The edit box is made visible before the keyboard is requested, since a soft keyboard
        // needs a visible view to attach to.
        if (editText.getVisibility() != View.VISIBLE) {
            editText.setVisibility(View.VISIBLE);
        }
        if (showKeyboard) {
            // Delegates to the inherited two-argument overload, with the edit box as the target.
            showKeyboardDelayed(editText, showKeyboard);
        } else {
            showKeyboard(false);
        }
    }

    private void finishWithResult(Long repeatTime) {
        // A null value means there is no result to report, so the screen stays open.
        if (repeatTime == null) {
            return;
        }
        Intent intent = new Intent();
        // Uses the same extra key as start, so the caller reads the saved minutes from the
        // returned intent.
        intent.putExtra("EXTRA_KEY_SIGN_NOTIFICATION_REPEAT_TIME", repeatTime);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
