package com.daldalio.intelligentschool.face.widget.splitedittext;

/**
 * SplitEditTextView 的输入回调
 */
public abstract class OnInputListener {

    /**
     * 输满全部格子
     */
    public abstract void onInputFinished(String text);

    /**
     * 内容变化
     */
    public void onInputChanged(String text) {
    }
}
