/*
 * A full-screen result popup shows a title, a message and a success or failure icon, then counts
 * down on its next button and closes itself when the count reaches zero. The builder-style setters
 * only store values, and initPopupContent reads them when the content is built, so they must be
 * called before the popup is shown. The next listener is the one exception: it is read later, at
 * dismissal. Showing the popup starts the countdown. Every dismissal, whether it comes from the
 * next button, the countdown or cancelCount, stops the timer and then notifies the next listener
 * and the countdown listener, in that order.
 */
package com.daldalio.cloudschool.face.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.BusinessUser;
import com.daldalio.common.util.rx.RxUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@SuppressLint("ViewConstructor")
public class CountDownFullScreenPopup extends FullScreenPopupView {

    /**
     * The countdown length in seconds; the single-argument constructor sets it to two.
     */
    private int seconds;
    private CharSequence title;
    private CharSequence content;

    private TextView titleText;
    private TextView contentText;
    private TextView nextButton;
    private TextView saveBtn;

    private ImageView iconImageView;

    private OnCountDownListener onCountDownListener;
    private OnClickListener onSaveClickListener;
    private OnClickListener onNextClickListener;

    private boolean notMatch = false; // 验证未通过时才可能显示保存按钮
    private boolean success = false;

    /**
     * Holds the running interval so that cancelCount and onDestroy can stop it.
     */
    private Disposable timeCountDisposable;

    public CountDownFullScreenPopup(Context context) {
        this(context, 2);
    }

    public CountDownFullScreenPopup(Context context, int seconds) {
        super(context);
        this.seconds = seconds;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        titleText = findViewById(R.id.tv_title);
        contentText = findViewById(R.id.tv_content);
        saveBtn = findViewById(R.id.btn_save);
        nextButton = findViewById(R.id.btn_next);
        iconImageView = findViewById(R.id.iv_icon);
        titleText.setText(title);
        contentText.setText(content);

        // 仅当比对未通过且产品编码不为15时，显示保存按钮
        BusinessUser user = AppRepository.getInstance(getContext()).getBusinessUser();
        // notMatch is read only here, so calling setNotMatch after the content is built has no
        // effect.
        saveBtn.setVisibility(notMatch && (user.getProductCode() != 15) ? VISIBLE : GONE);

        iconImageView.setImageResource(success ? R.drawable.icon_sign_success : R.drawable.icon_sign_failed);

        if (onSaveClickListener != null) {
            saveBtn.setOnClickListener(onSaveClickListener);
        }

        // The next button only dismisses the popup. The next listener runs from onDismiss, so it
        // also fires when the countdown ends or the popup closes any other way.
        nextButton.setOnClickListener(v -> {
            smartDismiss();
        });
    }

    public CountDownFullScreenPopup setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public CountDownFullScreenPopup setOnCountDownListener(OnCountDownListener onCountDownListener) {
        this.onCountDownListener = onCountDownListener;
        return this;
    }

    /**
     * Despite its name, this sets the save button's listener, and the listener is applied only if
     * it is set before the content is built.
     */
    public CountDownFullScreenPopup setOnBtnClickListener(OnClickListener listener) {
        this.onSaveClickListener = listener;
        return this;
    }

    public CountDownFullScreenPopup setOnNextClickListener(OnClickListener listener) {
        this.onNextClickListener = listener;
        return this;
    }

    public CountDownFullScreenPopup setNotMatch(boolean notMatch) {
        this.notMatch = notMatch;
        return this;
    }

    public CountDownFullScreenPopup setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Each show starts a fresh countdown from the configured number of seconds.
        countTime(seconds);
    }

    @Override
    protected void onDismiss() {
        // The timer is stopped first so that no further tick updates the label once dismissal has
        // begun.
        cancelCount();
        if (onNextClickListener != null) {
            // The listener receives the next button as the clicked view even when no tap happened.
            onNextClickListener.onClick(nextButton);
        }
        if (onCountDownListener != null) {
            onCountDownListener.onTimeCountDown();
        }
        super.onDismiss();
    }

    @Override
    public void onDestroy() {
        cancelCount();
        super.onDestroy();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_full_screen_count_down;
    }

    private void countTime(int seconds) {
        // interval(0, 1, SECONDS) emits 0 at once, then 1, 2 and so on, and each value is mapped
        // to seconds minus that value. With two seconds this yields 2, then 1, then 0: the label
        // reads 2s, then 1s one second later, and at the two-second mark the popup closes.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe((Disposable disposable) -> {
                    // Shows the full count before the first tick arrives.
                    nextButton.setText("下一个(" + seconds + "s)");
                })
                .map(time -> (int) (seconds - time))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timeCountDisposable = d;
                    }

                    @Override
                    public void onNext(Integer secondsLeft) {
                        // At zero the subscription is disposed and the popup is dismissed, so the
                        // label never shows 0s.
                        if (secondsLeft == 0) {
                            cancelCount();
                            return;
                        }
                        nextButton.setText("下一个(" + secondsLeft + "s)");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Disposes the timer if it is still active and then always requests dismissal, so calling this
     * closes the popup rather than only stopping the count.
     */
    public void cancelCount() {
        if (null != timeCountDisposable && !timeCountDisposable.isDisposed()) {
            timeCountDisposable.dispose();
        }

        smartDismiss();
    }

    public interface OnCountDownListener {
        void onTimeCountDown();
    }
}
