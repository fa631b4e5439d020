/*
 * Gives each subclass a common outer layout: a status-bar spacer above a frame holding the
 * subclass's own layout. onCreateView inflates the outer layout, inflates the id from setBaseView
 * into the frame, hides the spacer and then calls init. Subclasses provide the layout id and do
 * their view binding and setup in init.
 */
package com.dj.yezhu.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dj.yezhu.R;
import com.dj.yezhu.utils.ScreenUtils;

public abstract class BaseFragment extends Fragment {
    public Context mContext;
    View view_base_bar;
    FrameLayout flayout_base_father;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set here because onAttach runs before onCreateView, which needs the context for
        // inflation and passes it on to subclasses.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base, container, false);
        view_base_bar = view.findViewById(R.id.view_base_bar);
        flayout_base_father = view.findViewById(R.id.flayout_base_father);
        View view1 = View.inflate(mContext, setBaseView(), null);
        flayout_base_father.addView(view1);
        // The spacer starts hidden; a subclass that wants it calls visibleBar from init.
        goneBar();
        // init gets the frame rather than the returned root, and the subclass layout is a child of
        // that frame, so views found from it are the subclass's own.
        init(flayout_base_father);
        return view;
    }

    public void goneBar() {
        view_base_bar.setVisibility(View.GONE);
    }

    public void visibleBar(int color) {
        // Sizes the spacer to the status bar height; color is a color resource id, resolved
        // through ContextCompat.
        view_base_bar.getLayoutParams().height = ScreenUtils.getRealStatusBarHeight(mContext);
        view_base_bar.setVisibility(View.VISIBLE);
        view_base_bar.setBackgroundColor(ContextCompat.getColor(mContext, color));
    }

    public abstract int setBaseView();

    public abstract void init(View view);
}
