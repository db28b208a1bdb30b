/*
 * Full-area loading view that inflates its layout into itself, puts a new ProgressDrawable into
 * the layout's image, and starts or stops that drawable on request.
 */
package com.daldalio.common.mvvm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daldalio.common.mvvm.R;

/**
 * 通用loading页面
 */
public class LoadingInitView extends ConstraintLayout {

    private ProgressDrawable mProgressDrawable;


    public LoadingInitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must contain an ImageView with id imageView, or setting the drawable below
        // fails.
        inflate(context, R.layout.view_init_loading, this);
        ImageView imageView = findViewById(R.id.imageView);
        mProgressDrawable = new ProgressDrawable();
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

}
