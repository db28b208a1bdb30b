/*
 * A confirm popup turns the user agreement and privacy policy titles in its message into tappable
 * links, each opening its document in the app's web activity. After the parent builds the content,
 * setAgreementClick reads the message text and falls back to a string resource when that text is
 * blank. It styles the two titles only if both appear in the text.
 */
package com.daldalio.cloudschool.face.widget.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.web.BaseWebActivity;

public class ProtocolLinkDialog extends ConfirmPopupView {

    /**
     * Kept for resource lookups and for starting the web activity from the span callbacks.
     */
    private Context context;

    public ProtocolLinkDialog(@NonNull Context context) {
        super(context, R.layout.layout_dialog_confirm_protocol);
        this.context = context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        TextView contentText = findViewById(R.id.tv_content);

        setAgreementClick(contentText);
    }

    private void setAgreementClick(TextView textView) {
        if (textView == null) {
            return;
        }

        String content = textView.getText().toString();
        if (StringUtil.isTrimEmpty(content)) {
            content = context.getResources().getString(R.string.service_privacy_policy_txt);
        }

        // Both titles must be present; otherwise the text is set back as plain text without links.
        if (content.contains("《用户协议》") && content.contains("《隐私政策》")) {
            // indexOf finds the first occurrence, so a repeated title is linked only once. Each
            // span covers the six characters of its bracketed title; for example, a title starting
            // at index 5 ends at 11.
            int protocolStartIndex = content.indexOf("《用户协议》");
            int policyStartIndex = content.indexOf("《隐私政策》");

            // Separate colour span instances are needed because a single span object can be
            // attached to only one range.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.textColorLink));
            ForegroundColorSpan policyColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.textColorLink));

            ClickableSpan userAgreementSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    startWebActivity("https://cdn.school-app.example/agreement/protocol.html");
                }
            };

            ClickableSpan privacySpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    startWebActivity("https://cdn.school-app.example/agreement/privacy.html");
                }
            };

            SpannableString spannable = new SpannableString(content);
            spannable.setSpan(userAgreementSpan, protocolStartIndex, protocolStartIndex + "《用户协议》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(privacySpan, policyStartIndex, policyStartIndex + "《隐私政策》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            spannable.setSpan(colorSpan, protocolStartIndex, protocolStartIndex + "《用户协议》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(policyColorSpan, policyStartIndex, policyStartIndex + "《隐私政策》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            textView.setText(spannable);
            // Without LinkMovementMethod, taps on the clickable spans are not delivered.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textView.setText(content);
        }
    }

    private void startWebActivity(String url) {
        // Skips a blank address before launching the web screen.
        if (StringUtil.isTrimEmpty(url)) {
            return;
        }

        BaseWebActivity.start(context, url);
    }
}
