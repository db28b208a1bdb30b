/*
 * Takes a graphic captcha code returned by another screen and passes it to the view model. The
 * view model then retries the SMS code request with the phone number and type it saved on the
 * earlier attempt.
 */
package com.daldalio.cloudschool.face.ui.sms;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;

public abstract class BaseSMSCodeActivity<V extends ViewDataBinding, VM extends BaseSMSCodeViewModel> extends BaseMVVMActivity<V, VM> {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // 图形验证码页面返回
            if (requestCode == RequestCode.REQUEST_CODE_CAPTCHA_CODE) {
                String captchaCode = data.getStringExtra("EXTRA_KEY_CAPTCHA_CODE");
                // A blank code is dropped here. With captcha required, getCode(String) given an
                // empty code would only open the captcha screen again.
                if (mViewModel != null && !StringUtil.isTrimEmpty(captchaCode)) {
                    mViewModel.getCode(captchaCode);
                }
            }
        }
    }

}
