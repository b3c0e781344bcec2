package core;

import esso.App.isRoot.R;

/**
 * Layout ids of the app, taken from the aapt-made R.
 */
public final class LayoutRes {
    public static final int activityMain = R.layout.activity_main;
}
