/*
 * Binds a list of saved remotes to list rows. Each row shows the remote's name and an icon picked
 * by its type string. getView reuses recycled rows through a MyViewHolder kept in the row's tag,
 * so child views are looked up only once per inflated row.
 */
package com.hu.tvremote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hu.tvremote.R;
import com.hu.tvremote.model.RemoteDetail;

import java.util.List;

public class AllRemoteAdapter extends BaseAdapter {
    String[] names = new String[0];
    Context context;
    LayoutInflater layoutInflater;
    List<RemoteDetail> remoteList;

    public AllRemoteAdapter(Context context, List<RemoteDetail> remoteList) {
        this.remoteList = remoteList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return remoteList.size();
    }

    @Override
    public Object getItem(int position) {
        return remoteList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView already carries its holder in its tag, so only a new row pays for
        // inflating the layout and for the findViewById lookups.
        MyViewHolder mViewHolder;
        if (convertView == null) {
            // Passing parent with attachToRoot false applies the parent's layout params without
            // adding the row, because the list adds it itself.
            convertView = layoutInflater.inflate(R.layout.all_remote_adapter_layout, parent, false);
            mViewHolder = new MyViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (MyViewHolder) convertView.getTag();
        }
        final RemoteDetail remoteDetail = remoteList.get(position);
        mViewHolder.tvTitle.setText(remoteDetail.getName());
        // Types are matched by exact, case-sensitive string equality, and getType() must not be
        // null here. For example, "tv" selects bgtv, while "TV" matches none of the branches and
        // leaves the background as it was.
        if (remoteDetail.getType().equals("tv")) {
            mViewHolder.imgIcon.setBackgroundDrawable(context.getDrawable(R.drawable.bgtv));
        } else if (remoteDetail.getType().equals("box")) {
            mViewHolder.imgIcon.setBackgroundDrawable(context.getDrawable(R.drawable.box));
        } else if (remoteDetail.getType().equals("av")) {
            mViewHolder.imgIcon.setBackgroundDrawable(context.getDrawable(R.drawable.av));
        } else if (remoteDetail.getType().equals("ac")) {
            mViewHolder.imgIcon.setBackgroundDrawable(context.getDrawable(R.drawable.ac));
        } else if (remoteDetail.getType().equals("dvd")) {
            mViewHolder.imgIcon.setBackgroundDrawable(context.getDrawable(R.drawable.dvd));
        } else if (remoteDetail.getType().equals("pro")) {
            mViewHolder.imgIcon.setBackgroundDrawable(context.getDrawable(R.drawable.pro));
        } else if (remoteDetail.getType().equals("camera")) {
            mViewHolder.imgIcon.setBackgroundDrawable(context.getDrawable(R.drawable.camera));
        }

        return convertView;
    }

    /**
     * Caches the row's title and icon views so that refilling a recycled row needs no further view
     * lookups.
     */
    private class MyViewHolder {
        ImageView imgIcon;
        TextView tvTitle;


        public MyViewHolder(View item) {
            tvTitle = item.findViewById(R.id.txtTvBrandName);
            imgIcon = item.findViewById(R.id.imgIcon);
        }
    }
}
