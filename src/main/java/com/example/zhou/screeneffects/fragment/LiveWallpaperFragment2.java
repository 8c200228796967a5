/*
 * Fetches a wallpaper list over HTTP with OkGo, parses the JSON body into LiveWallpaperBean2 and
 * shows the entries in a two-column grid. Tapping an entry opens LiveWallpaperActivity with that
 * entry's video URL, preview URL and id as extras. initData attaches an empty adapter and only
 * then starts the request, so the grid stays blank until onSuccess supplies data. The fragment
 * itself is the click listener, and it reads the tapped entry from the adapter's current data
 * rather than from listBeanList.
 */
package com.example.zhou.screeneffects.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhou.screeneffects.R;
import com.example.zhou.screeneffects.activity.LiveWallpaperActivity;
import com.example.zhou.screeneffects.adapter.ItemBadapter;
import com.example.zhou.screeneffects.base.BaseFragment;
import com.example.zhou.screeneffects.bean.LiveWallpaperBean2;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * Implements the adapter's click interface so it can register itself as the listener in initData.
 */
public class LiveWallpaperFragment2  extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_live)
    RecyclerView recyclerView;
    /**
     * The last list parsed from the server; the same list is handed to the adapter.
     */
    private List<LiveWallpaperBean2.ListBean> listBeanList;
    private ItemBadapter itemBadapter;

    public static LiveWallpaperFragment2 newInstance() {
        return new LiveWallpaperFragment2();
    }

    @Override
    protected void initData() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // Created with only a layout, so it starts with no data until setNewData is called.
        itemBadapter = new ItemBadapter(R.layout.item_show_rv);
        recyclerView.setAdapter(itemBadapter);
        itemBadapter.setOnItemClickListener(this);
        requestData();
    }

    private void requestData() {
        // The tag "livewallpaper" lets OkGo cancel this request by tag; nothing shown here does
        // so.
        OkGo.<String>get("http://wallpaper.example/shandiantheme.cc").tag("livewallpaper").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LiveWallpaperBean2 liveWallpaperBean = JSONObject.parseObject(response.body(), LiveWallpaperBean2.class);
                listBeanList = liveWallpaperBean.getList();
                // setNewData replaces all adapter data with the parsed list instead of appending
                // to it.
                itemBadapter.setNewData(listBeanList);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("LiveWallpaper", "请求失败111");
                Log.e("LiveWallpaper", "" + response.body());
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Log.e("LiveWallpaper:", "您点击的：" + position);
        Bundle b = new Bundle();
        // The position indexes the adapter's data, so tapping the first cell reads
        // getData().get(0). The receiving activity has to look up the keys "video_url",
        // "image_url" and "_id".
        b.putString("video_url", itemBadapter.getData().get(position).getVideo());
        b.putString("image_url", itemBadapter.getData().get(position).getPreview());
        b.putInt("_id",itemBadapter.getData().get(position).getId());
        startActivity(new Intent(activity, LiveWallpaperActivity.class).putExtras(b));
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_wallpaper;
    }
}
