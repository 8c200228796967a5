/*
 * Shows four lightning colour choices in a two-column grid built with a BaseQuickAdapter. Tapping
 * one saves its position under "colorKey" in the default SPUtils store, restarts the task with
 * ElectricScreenActivity and finishes the hosting activity. initData fills listItems before it
 * creates the adapter, and the adapter is given the same list instance.
 */
package com.example.zhou.screeneffects.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhou.screeneffects.R;
import com.example.zhou.screeneffects.activity.ElectricScreenActivity;
import com.example.zhou.screeneffects.adapter.ElectricAdapter;
import com.example.zhou.screeneffects.base.BaseFragment;
import com.example.zhou.screeneffects.bean.ElectricListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ElectricListFragment extends BaseFragment {
    @BindView(R.id.electric_rv)
    RecyclerView recyclerView;
    private ElectricAdapter adapter;
    /**
     * The order of entries here fixes the meaning of the stored "colorKey": 0 for the first entry
     * through 3 for the last.
     */
    private List<ElectricListItem> listItems = new ArrayList<>();
    /**
     * Uses the library's default preference file, the same store that an unnamed SPUtils instance
     * elsewhere reads.
     */
    SPUtils spUtils = SPUtils.getInstance();

    public static ElectricListFragment newInstance() {
        return new ElectricListFragment();
    }

    @Override
    protected void initData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        listItems.add(new ElectricListItem(R.drawable.red, "红色闪电"));
        listItems.add(new ElectricListItem(R.drawable.blue, "蓝色闪电"));
        listItems.add(new ElectricListItem(R.drawable.white, "白色闪电"));
        listItems.add(new ElectricListItem(R.drawable.green, "绿色闪电"));
        initAdapter();
    }

    private void initAdapter() {
        // The item layout is passed in explicitly and is the same layout resource named
        // item_broken.
        adapter = new ElectricAdapter(getActivity(), R.layout.item_broken, listItems);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is the only data handed on, for example 1 for the second cell; the
                // Intent below carries no extras.
                spUtils.put("colorKey", position);
                Intent intent = new Intent(getActivity(), ElectricScreenActivity.class);
                // CLEAR_TASK needs NEW_TASK to take effect, and together they leave
                // ElectricScreenActivity as the task's only activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // Throws if the fragment is no longer attached, because getActivity() then returns
                // null.
                Objects.requireNonNull(getActivity()).finish();
            }
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_electric;
    }
}
