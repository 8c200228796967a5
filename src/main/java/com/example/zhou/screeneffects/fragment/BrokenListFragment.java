/*
 * Shows four screen-effect choices in a two-column grid. When one is tapped, it saves the position
 * under "pKey" in the default SPUtils store, starts BrokenScreenActivity as a fresh task and
 * finishes the hosting activity. initData fills the list before it builds the adapter, so the
 * adapter has every item from its first layout pass.
 */
package com.example.zhou.screeneffects.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.example.zhou.screeneffects.R;
import com.example.zhou.screeneffects.activity.BrokenScreenActivity;
import com.example.zhou.screeneffects.adapter.BrokenAdapter;
import com.example.zhou.screeneffects.base.BaseFragment;
import com.example.zhou.screeneffects.bean.BrokenListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BrokenListFragment extends BaseFragment {
    @BindView(R.id.broken_rv)
    RecyclerView recyclerView;
    /**
     * The index of each entry in this list is the value later stored under "pKey".
     */
    private List<BrokenListItem> mLists = new ArrayList<>();
    private BrokenAdapter adapter;
    /**
     * getInstance() with no name uses the library's default preference file, which is shared with
     * any other code that uses the default instance.
     */
    SPUtils spUtils = SPUtils.getInstance();

    public static BrokenListFragment newInstance() {
        return new BrokenListFragment();
    }

    @Override
    protected void initData() {
        // With two columns, positions 0 and 1 form the first row and positions 2 and 3 form the
        // second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        mLists.add(new BrokenListItem(R.drawable.broken_setting_type_1s, "效果一"));
        mLists.add(new BrokenListItem(R.drawable.broken_setting_type_2s, "效果二"));
        mLists.add(new BrokenListItem(R.drawable.broken_setting_type_3s, "效果三"));
        mLists.add(new BrokenListItem(R.drawable.broken_setting_type_4s, "效果四"));
        initAdapter();
    }

    private void initAdapter() {
        adapter = new BrokenAdapter(getActivity(), mLists);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BrokenAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Stores the zero-based position, so the third item stores 2. The Intent carries
                // no extras, so this preference is the only place the choice is passed on here.
                spUtils.put("pKey", position);
                Intent intent = new Intent(getActivity(), BrokenScreenActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the task and makes BrokenScreenActivity
                // its root.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // requireNonNull throws a NullPointerException if the fragment has already been
                // detached from its activity.
                Objects.requireNonNull(getActivity()).finish();
            }
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_broken;
    }
}
