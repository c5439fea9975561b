/*
 * Small replacement for the ViewAnimator library, which no registry here serves, built on
 * Android's own property animators: each builder plays its animations on its views together.
 */
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {

    public AnimationBuilder addAnimationBuilder(View... views) {
        return new AnimationBuilder(this, views);
    }

    public static class AnimationBuilder {
        private final ViewAnimator viewAnimator;
        private final View[] views;
        private final List<Animator> animators = new ArrayList<>();
        private long duration = 3000;

        AnimationBuilder(ViewAnimator viewAnimator, View[] views) {
            this.viewAnimator = viewAnimator;
            this.views = views;
        }

        public AnimationBuilder duration(long duration) {
            this.duration = duration;
            return this;
        }

        /**
         * Spins in from a tenth of its size and out of sight, like a newspaper thrown on screen.
         */
        public AnimationBuilder newsPaper() {
            property("alpha", 0, 1);
            property("scaleX", 0.1f, 0.5f, 1);
            property("scaleY", 0.1f, 0.5f, 1);
            property("rotation", 1080, 720, 360, 0);
            return this;
        }

        public AnimationBuilder fadeOut() {
            property("alpha", 1, 0);
            return this;
        }

        private void property(String name, float... values) {
            for (View view : views) {
                animators.add(ObjectAnimator.ofFloat(view, name, values));
            }
        }

        public ViewAnimator start() {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animators);
            animatorSet.setDuration(duration);
            animatorSet.start();
            return viewAnimator;
        }
    }
}
