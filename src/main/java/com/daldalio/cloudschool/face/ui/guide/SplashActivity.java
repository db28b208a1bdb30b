/*
 * Holds the launch screen for 500 ms, then either routes on through LoginStatusUtils if the user
 * has already agreed to the protocol, or shows a protocol dialog. Agreeing stores the flag in
 * AppRepository, calls App.initTools() and routes; refusing finishes the activity. The timer's
 * Disposable is kept so that onDestroy can cancel a callback that is still pending.
 * getSpannableContentString marks the two link phrases in the protocol text as coloured spans that
 * open web pages through startWebActivity.
 */
package com.daldalio.cloudschool.face.ui.guide;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.App;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.util.LoginStatusUtils;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.cloudschool.face.widget.dialog.ProtocolLinkDialog;
import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.web.BaseWebActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {

    /**
     * Assigned in initData and read later by the timer callback and the agree listener, both of
     * which run after the assignment.
     */
    private AppRepository repository;
    private Disposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        repository = AppRepository.getInstance(this);
        // The timer emits once after 500 ms, and the result is observed on the main thread because
        // the branch either shows a dialog or starts an activity.
        disposable = Observable.timer(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (repository.isProtocolAgreed()) {
                        // 进入App首页
                        routeActivity();
                    } else {
                        // 弹出用户协议提示框
                        showAgreementDialog();
                    }
                });
    }

    private void routeActivity() {
        new LoginStatusUtils(this).route();
    }

    @Override
    protected void onDestroy() {
        // Disposing a timer that is still pending stops the callback from routing or showing a
        // dialog after the activity is destroyed. The null check covers destruction before
        // initData has run.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    /**
     * 征求用户协议,弹出协议框
     */
    private void showAgreementDialog() {
        ConfirmPopupView dialog = new ProtocolLinkDialog(this);
        dialog.setTitleContent(getString(R.string.user_protocol_and_privacy_policy), getString(R.string.service_privacy_policy_txt), null);
        dialog.setCancelText(getString(R.string.refuse));
        dialog.setConfirmText(getString(R.string.agree));
        // The first lambda runs on agree: the flag is saved before initTools and routing, so a
        // later launch skips the dialog. The second, finish, runs on refuse and closes the splash
        // screen.
        dialog.setListener(() -> {
            repository.setProtocolAgreed(true);
            ((App) App.getInstance()).initTools();
            routeActivity();
        }, this::finish);
        // Back presses and outside taps are disabled, so the two buttons are the only way out.
        // isDestroyOnDismiss releases the popup once it closes.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show();
    }

    private SpannableString getSpannableContentString() {
        String content = getString(R.string.service_privacy_policy_txt);
        SpannableString spannableContentString = new SpannableString(content);
        String useProtocolText = getString(R.string.user_protocol_1);
        String privacyPolicyText = getString(R.string.privacy_policy_1);
        // Spans are added only when the text is non-blank and contains both phrases; otherwise the
        // text is returned with no spans.
        if (!StringUtil.isTrimEmpty(content)) {
            if (content.contains(useProtocolText) && content.contains(privacyPolicyText)) {
                // indexOf finds the first occurrence only, so if a phrase appears earlier in the
                // text, the span lands there.
                int protocolStartIndex = content.indexOf(useProtocolText);
                int privacyPolicyStartIndex = content.indexOf(privacyPolicyText);
                ForegroundColorSpan protocolSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
                ForegroundColorSpan privacyPolicySpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
                ClickableSpan userProtocolClick = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        startWebActivity("https://cdn.school-app.example/uploads/mobile/app/agreement_face/FaceinProtocal.html");
                    }
                };
                ClickableSpan privacyPolicyClick = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        startWebActivity("https://cdn.school-app.example/uploads/mobile/app/agreement_face/FaceinPrivacy.html");
                    }
                };
                // 链接文字固定为6个字符
                spannableContentString.setSpan(userProtocolClick, protocolStartIndex, protocolStartIndex + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Each range starts at the phrase and ends 6 characters later whatever the
                // phrase's real length; a phrase found at index 10 is spanned over 10 to 16. With
                // SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start joins the span and text
                // inserted at the end does not.
                spannableContentString.setSpan(privacyPolicyClick, privacyPolicyStartIndex, privacyPolicyStartIndex + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // The colour spans cover exactly the click ranges, so the tappable text is the
                // coloured text.
                spannableContentString.setSpan(protocolSpan, protocolStartIndex, protocolStartIndex + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableContentString.setSpan(privacyPolicySpan, privacyPolicyStartIndex, privacyPolicyStartIndex + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableContentString;
    }

    private void startWebActivity(String webUrl) {
        // A blank URL opens nothing.
        if (StringUtil.isTrimEmpty(webUrl)) {
            return;
        }
        BaseWebActivity.start(this, webUrl);
    }
}
