package com.selvano.android.base;

import androidx.fragment.app.Fragment;

/**
 * Base for the app's fragments.
 */
public class BaseFragment extends Fragment {
}
