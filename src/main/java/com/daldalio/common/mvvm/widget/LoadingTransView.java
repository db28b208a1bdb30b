/*
 * Loading overlay with a drawable-driven image and an optional message line; loading toggles the
 * drawable, and setMessage shows or hides the text.
 */
package com.daldalio.common.mvvm.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daldalio.common.mvvm.R;

/**
 * @apiNote     通用loading页面
 */
public class LoadingTransView extends ConstraintLayout {

    private ProgressDrawable mProgressDrawable;
    private TextView messageText;

    public LoadingTransView (Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_trans_loading, this);
        ImageView imageView = findViewById(R.id.imageView);
        mProgressDrawable = new ProgressDrawable();
        // As with the image, the layout needs a TextView with id tv_msg, or setMessage fails.
        messageText = findViewById(R.id.tv_msg);
        imageView.setImageDrawable(mProgressDrawable);
    }


    public void startLoading() {
        mProgressDrawable.start();
    }


    public void stopLoading() {
        mProgressDrawable.stop();
    }


    public void loading(boolean loading) {
        if (loading) {
            startLoading();
        } else {
            stopLoading();
        }


    }
    public void setMessage(String msg) {
        // Null and empty both count as no message: the line is hidden and its old text is cleared,
        // so a later show starts blank.
        if (!TextUtils.isEmpty(msg)) {
            messageText.setVisibility(VISIBLE);
            messageText.setText(msg);
        } else {
            messageText.setVisibility(GONE);
            messageText.setText("");
        }

    }

}
