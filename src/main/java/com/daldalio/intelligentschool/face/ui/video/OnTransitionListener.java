/*
 * No-op adapter for Transition.TransitionListener: all five callbacks are empty. A subclass or
 * anonymous instance can override only the events it handles and leave the rest silent; as a
 * class, though, it takes up the subclass's single superclass.
 */
package com.daldalio.intelligentschool.face.ui.video;

import android.transition.Transition;

/**
 * Transition.TransitionListener with empty methods, so a subclass overrides only what it needs
 */
public class OnTransitionListener implements Transition.TransitionListener {

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
