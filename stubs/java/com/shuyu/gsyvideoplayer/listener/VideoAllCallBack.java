// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): told when the video is ready and when it
// has played to the end.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);
}
