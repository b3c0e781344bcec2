package core;

import esso.App.isRoot.R;

/**
 * Menu ids of the app, taken from the aapt-made R.
 */
public final class MenuRes {
    public static final int mainMenu = R.menu.main_menu;
}
