// Stand-in for the consent SDK's form error.
package com.google.android.ump;

public class FormError {
}
