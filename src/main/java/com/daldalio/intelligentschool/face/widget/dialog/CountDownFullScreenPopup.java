/*
 * Full-screen result popup that shows a title, a message and a success or failure icon, then
 * counts down on its next button and closes itself when time runs out. The setters only store
 * values, so the display setters must be called before the popup content is initialized, where
 * those values are applied to the views. Showing starts an Rx interval. Reaching zero, tapping
 * next or calling cancelCount all dismiss the popup, and onDismiss then stops the timer and fires
 * the next and countdown listeners.
 */
package com.daldalio.intelligentschool.face.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.util.XGJValueTool;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * @description 倒数全屏弹框
 */
public class CountDownFullScreenPopup extends FullScreenPopupView {

    /** 标题 */
    private CharSequence title;
    /** 正文内容 */
    private CharSequence content;
    /** 倒数时间 */
    private int seconds;

    /**
     * Found in initPopupContent and null before it; countTime and onDismiss use nextButton, so
     * they depend on the content having been initialized.
     */
    private TextView titleText;
    private TextView contentText;
    private TextView saveBtn;
    private TextView nextButton;
    private ImageView iconImageView;

    /** 是否不匹配 */
    private boolean notMatch = false;
    /** 是否成功 true:显示成功图标 false:显示失败图标 */
    private boolean success = false;

    /** 监听 */
    private OnCountDownListener onCountDownListener;
    /** 保存按钮点击事件 */
    private View.OnClickListener onSaveClickListener;
    /** 下一个按钮点击事件 */
    private View.OnClickListener onNextClickListener;
    /**
     * Handle of the running countdown; cancelCount disposes it so the interval stops ticking.
     */
    private Disposable timeCountDisposable;

    public CountDownFullScreenPopup(@NonNull Context context, int seconds) {
        super(context);
        this.seconds = seconds;
    }

    public CountDownFullScreenPopup(@NonNull Context context) {
        // Takes the default countdown length in seconds from XGJValueTool.
        this(context, XGJValueTool.getSignShowTime());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_full_screen_count_down;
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
        // The save button is shown only in the not-match case.
        saveBtn.setVisibility(notMatch ? View.VISIBLE : View.GONE);
        iconImageView.setImageResource(success ? R.drawable.icon_sign_success : R.drawable.icon_sign_failed);
        // The save listener is attached only here, so calling setOnBtnClickListener after the
        // content is initialized has no effect.
        if (onSaveClickListener != null) {
            saveBtn.setOnClickListener(onSaveClickListener);
        }
        nextButton.setText("下一个("+seconds+"s)");
        // Tapping next only dismisses; the next listener runs from onDismiss, so it fires for a
        // tap and for the timeout alike.
        nextButton.setOnClickListener(v->{
            smartDismiss();
        });
    }

    public CountDownFullScreenPopup setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return CountDownFullScreenPopup.this;
    }

    public CountDownFullScreenPopup setOnCountDownListener(OnCountDownListener onCountDownListener) {
        this.onCountDownListener = onCountDownListener;
        return CountDownFullScreenPopup.this;
    }

    public CountDownFullScreenPopup setOnBtnClickListener(View.OnClickListener onSaveClickListener) {
        this.onSaveClickListener = onSaveClickListener;
        return CountDownFullScreenPopup.this;
    }

    public CountDownFullScreenPopup setOnNextClickListener(View.OnClickListener onNextClickListener) {
        this.onNextClickListener = onNextClickListener;
        return CountDownFullScreenPopup.this;
    }

    public CountDownFullScreenPopup setNotMatch(boolean notMatch) {
        this.notMatch = notMatch;
        return CountDownFullScreenPopup.this;
    }

    public CountDownFullScreenPopup setSuccess(boolean success) {
        this.success = success;
        return CountDownFullScreenPopup.this;
    }

    @Override
    protected void onShow() {
        super.onShow();
        countTime(seconds);
    }

    @Override
    protected void onDismiss() {
        // Each dismissal ends here: the timer is stopped, the next listener gets the next button
        // as its view, then the countdown listener is told, before the base class finishes.
        cancelCount();
        if (onNextClickListener != null) {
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

    private void countTime(int seconds) {
        // Emits 0, 1, 2 and so on once a second, starting at once; the map turns each tick into
        // remaining seconds, e.g. seconds = 5 gives 5, 4, 3, 2, 1, 0.
        Observable.interval(0,1, TimeUnit.SECONDS)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(disposable -> nextButton.setText("下一个("+seconds+"s)"))
                .map(aLong -> (int) (seconds - aLong))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timeCountDisposable = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Zero means time is up: cancelCount stops the interval and dismisses,
                        // which fires the listeners; with seconds = 0 this happens on the first
                        // tick.
                        if (integer == 0) {
                            cancelCount();
                            return;
                        }
                        nextButton.setText("下一个("+integer+"s)");
                    }

                    // Errors and completion are ignored; the countdown stops only through
                    // disposal.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Can be called from outside to stop early; it dismisses the popup even when no timer is
     * running.
     */
    public void cancelCount() {
        if (timeCountDisposable != null && !timeCountDisposable.isDisposed()) {
            timeCountDisposable.dispose();
        }
        smartDismiss();
    }

    public interface OnCountDownListener {
        void onTimeCountDown();
    }
}
