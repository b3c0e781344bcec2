/*
 * Each field copies one id from the generated R class into a camel-case name in the core package,
 * so code there can use the ids without importing R. A field and its R id hold the same int, so
 * either finds the same view or menu item.
 */
package core;

import esso.App.isRoot.R;

/**
 * View and menu item ids of the app, taken from the aapt-made R.
 */
public final class IdRes {
    public static final int toolbar = R.id.toolbar;
    public static final int introView = R.id.introView;
    public static final int resultView = R.id.resultView;
    public static final int statusIcon = R.id.statusIcon;
    public static final int statusText = R.id.statusText;
    public static final int loadingView = R.id.loadingView;
    public static final int cursor = R.id.cursor;
    public static final int startButton = R.id.startButton;
    public static final int typingView = R.id.typingView;
    public static final int console = R.id.console;
    public static final int actionsView = R.id.actionsView;
    public static final int adContainer = R.id.adContainer;
    public static final int adView = R.id.adView;
    public static final int website = R.id.website;
    public static final int shareApp = R.id.shareApp;
    public static final int ourApps = R.id.ourApps;
    /**
     * The toolbar menu item whose visibility the main activity test checks after the consent flow.
     */
    public static final int privacyOptions = R.id.privacyOptions;
}
