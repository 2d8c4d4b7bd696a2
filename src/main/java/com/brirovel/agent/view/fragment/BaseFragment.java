/*
 * Abstract fragment whose subclasses must implement refreshView for callers.
 */
package com.brirovel.agent.view.fragment;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public abstract void refreshView();
}
