// Stand-in for Skeleton (com.ethanhua.skeleton), not the library itself.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * show() puts the
 * skeleton layout in the target view's place in its parent (same index and layout params);
 * hide() puts the target view back. With shimmer on, the skeleton pulses for {@code duration} ms
 * per cycle instead of drawing the library's angled shimmer.
 */
public class ViewSkeletonScreen {
    private final Builder builder;
    private View skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        this.builder = builder;
    }

    private void show() {
        View target = builder.view;
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) {
            return;
        }
        skeletonView = LayoutInflater.from(target.getContext()).inflate(builder.layoutResId, parent, false);
        if (builder.shimmer) {
            AlphaAnimation pulse = new AlphaAnimation(1f, 0.4f);
            pulse.setDuration(builder.duration);
            pulse.setRepeatMode(Animation.REVERSE);
            pulse.setRepeatCount(Animation.INFINITE);
            skeletonView.startAnimation(pulse);
        }
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        if (params != null) {
            parent.addView(skeletonView, index, params);
        } else {
            parent.addView(skeletonView, index);
        }
    }

    public void hide() {
        if (skeletonView == null) {
            return;
        }
        skeletonView.clearAnimation();
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(skeletonView);
            ViewGroup.LayoutParams params = skeletonView.getLayoutParams();
            parent.removeView(skeletonView);
            if (builder.view.getParent() == null) {
                parent.addView(builder.view, index, params);
            }
        }
        skeletonView = null;
    }

    public static class Builder {
        private final View view;
        private int layoutResId;
        private boolean shimmer = true;
        /**
         * Set by color() but never read in this stub, unlike the library, which colours its
         * shimmer highlight with it.
         */
        private int shimmerColor;
        private int duration = 1000;
        /**
         * Set by angle() but never read here, unlike the library, which tilts its shimmer band by
         * this many degrees.
         */
        private int angle = 20;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(int skeletonLayoutResID) {
            this.layoutResId = skeletonLayoutResID;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder color(int shimmerColor) {
            this.shimmerColor = shimmerColor;
            return this;
        }

        public Builder duration(int shimmerDuration) {
            this.duration = shimmerDuration;
            return this;
        }

        public Builder angle(int shimmerAngle) {
            this.angle = shimmerAngle;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
