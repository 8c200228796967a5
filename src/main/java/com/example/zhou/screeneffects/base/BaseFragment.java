/*
 * Gives every subclass one setup order. onCreateView inflates getLayoutResID(), binds views with
 * ButterKnife, stores the host activity, and only then calls initData, so initData can use both.
 */
package com.example.zhou.screeneffects.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** Inflates getLayoutResID(), binds its views, then calls initData(). */
public abstract class BaseFragment extends Fragment {
    protected Activity activity;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutResID(), container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here drops view references when the view is torn down, even if the fragment
        // object lives on.
        unbinder.unbind();
    }

    protected abstract void initData();

    public abstract int getLayoutResID();
}
