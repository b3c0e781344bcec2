/*
 * Each field copies one string id from the generated R class into a camel-case name in the core
 * package. The ints are resource ids, so the text comes from a Context lookup, as in the
 * ConsoleLine constructor that takes stringRes.
 */
package core;

import esso.App.isRoot.R;

/**
 * String ids of the app, taken from the aapt-made R.
 */
public final class StringRes {
    public static final int websiteUrl = R.string.websiteUrl;
    public static final int shareText = R.string.shareText;
    public static final int consoleIntro = R.string.consoleIntro;
    public static final int testTitle = R.string.testTitle;
    public static final int testPositive = R.string.testPositive;
    public static final int testNegative = R.string.testNegative;
    public static final int fileFound = R.string.fileFound;
    public static final int fileMissing = R.string.fileMissing;
    public static final int rootedMessage = R.string.rootedMessage;
    public static final int notRootedMessage = R.string.notRootedMessage;
    public static final int rootedStatus = R.string.rootedStatus;
    public static final int notRootedStatus = R.string.notRootedStatus;
}
