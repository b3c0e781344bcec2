package core;

import esso.App.isRoot.R;

/**
 * Animation ids of the app, taken from the aapt-made R.
 */
public final class AnimRes {
    public static final int blink = R.anim.blink;
}
