package com.ethanhua.skeleton;

import android.view.View;

/**
 * Stand-in for Skeleton (com.ethanhua.skeleton), not the library itself.
 */
public class Skeleton {
    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
