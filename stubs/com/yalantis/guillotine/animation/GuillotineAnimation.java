/*
 * Small replacement for the Guillotine menu library, which no registry here serves, built on
 * Android's own animators. The menu hangs from its top-left corner: a tap on the opening view drops
 * it down open, a tap on the closing view (or close()) folds it back up out of sight, and the
 * action bar view gives a little knock as the menu lands on it.
 */
package com.yalantis.guillotine.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public class GuillotineAnimation {
    private static final float CLOSED_ROTATION = -90f;
    private static final long DURATION = 625;

    private final View guillotineView;
    private final View actionBarView;
    private final long startDelay;

    private GuillotineAnimation(GuillotineBuilder builder) {
        guillotineView = builder.guillotineView;
        actionBarView = builder.actionBarView;
        startDelay = builder.startDelay;
        guillotineView.setPivotX(0);
        guillotineView.setPivotY(0);
        builder.openingView.setOnClickListener(v -> open());
        builder.closingView.setOnClickListener(v -> close());
        if (builder.isClosedOnStart) {
            guillotineView.setRotation(CLOSED_ROTATION);
            guillotineView.setVisibility(View.INVISIBLE);
        }
    }

    public void open() {
        guillotineView.setVisibility(View.VISIBLE);
        rotate(0f).start();
    }

    public void close() {
        ObjectAnimator animator = rotate(CLOSED_ROTATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                guillotineView.setVisibility(View.INVISIBLE);
                if (actionBarView != null) {
                    ObjectAnimator.ofFloat(actionBarView, "translationY", 0, 8, 0).setDuration(DURATION / 2).start();
                }
            }
        });
        animator.start();
    }

    private ObjectAnimator rotate(float rotation) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(guillotineView, "rotation", rotation);
        animator.setStartDelay(startDelay);
        animator.setDuration(DURATION);
        return animator;
    }

    public static class GuillotineBuilder {
        private final View guillotineView;
        private final View closingView;
        private final View openingView;
        private View actionBarView;
        private long startDelay;
        private boolean isClosedOnStart;

        public GuillotineBuilder(View guillotineView, View closingView, View openingView) {
            this.guillotineView = guillotineView;
            this.closingView = closingView;
            this.openingView = openingView;
        }

        public GuillotineBuilder setStartDelay(long startDelay) {
            this.startDelay = startDelay;
            return this;
        }

        public GuillotineBuilder setActionBarViewForAnimation(View actionBarView) {
            this.actionBarView = actionBarView;
            return this;
        }

        public GuillotineBuilder setClosedOnStart(boolean isClosedOnStart) {
            this.isClosedOnStart = isClosedOnStart;
            return this;
        }

        public GuillotineAnimation build() {
            return new GuillotineAnimation(this);
        }
    }
}
