package core;

import esso.App.isRoot.R;

/**
 * Drawable ids of the app, taken from the aapt-made R.
 */
public final class DrawableRes {
    public static final int rootedIcon = R.drawable.rooted_icon;
    public static final int notRootedIcon = R.drawable.not_rooted_icon;
}
