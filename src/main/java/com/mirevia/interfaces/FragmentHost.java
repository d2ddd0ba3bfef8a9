/*
 * A single method through which one fragment asks its host to display another.
 */
package com.mirevia.interfaces;

import android.support.v4.app.Fragment;

/**
 * The screen that shows the tab fragments.
 */
public interface FragmentHost {

    void showFragment(Fragment fragment);
}
