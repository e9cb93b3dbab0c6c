/*
 * Serves one page of a paged icon grid: each instance gets the full model list and shows the slice
 * for its page index. Every cell shows the model's name and an icon. When the stored home-style
 * flag equals "0", the first four cells of page 0 load their icons from local btn_1 to btn_4 image
 * files, and all other cells use the model's bundled icon resource.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.game.R;
import com.cyberia.game.bean.Model;
import com.cyberia.game.util.Configuration;

import java.util.List;

public class GridLAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Model> mDatas;
    /**
     * Page size and page index together give the offset of this page's slice in the shared list:
     * page index × page size.
     */
    private int pageSize;
    private int curIndex;//表示当前第几个相同的Adapter
    private Context context;

    public GridLAdapter(Context context, List<Model> mDatas, int curIndex, int pageSize) {
        inflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.context = context;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // Full pages return pageSize, the last page returns the rest; e.g. 10 items with pageSize
        // 8 give 8 for page 0 and 10 − 8 = 2 for page 1.
        return mDatas.size() <= (curIndex + 1) * pageSize ? (mDatas.size() - curIndex * pageSize) : pageSize;
    }

    @Override
    public Object getItem(int position) {
        // Positions are local to the page, so the page offset is added to reach the shared list.
        return mDatas.get (position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gridview, parent, false);
            holder = new ViewHolder();
            holder.tv= (TextView) convertView.findViewById(R.id.textView);
            holder.iv= (ImageView) convertView.findViewById(R.id.imageView);
            holder.xinyou=(LinearLayout)convertView.findViewById(R.id.xinyou);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Absolute index of this cell in the shared list; position alone is only the index inside
        // the page.
        int p = position + curIndex * pageSize;
        holder.tv.setText(mDatas.get(p).getName());

        // Read from shared preferences on every bind, so a changed value shows up the next time
        // cells are bound.
        if(("0").equals(SPUtils.getSharedStringData(context, "SP_KEY_IS_newOrold"))){//老新首页
            if(curIndex==0){//第一页显示自定义下载的图片
                if(position==0){
                    // Loads a bitmap from a file in the home image directory; position 0 to 3 use
                    // btn_1 to btn_4.png respectively.
                    holder.iv.setImageBitmap(ImageLoaderUtils.getLoacalBitmap(Configuration.getHomeImageDirectoryPath1()+"/btn_1.png"));
                }else if(position==1){
                    holder.iv.setImageBitmap(ImageLoaderUtils.getLoacalBitmap(Configuration.getHomeImageDirectoryPath1()+"/btn_2.png"));
                }else if(position==2){
                    holder.iv.setImageBitmap(ImageLoaderUtils.getLoacalBitmap(Configuration.getHomeImageDirectoryPath1()+"/btn_3.png"));
                }else if(position==3){
                    holder.iv.setImageBitmap(ImageLoaderUtils.getLoacalBitmap(Configuration.getHomeImageDirectoryPath1()+"/btn_4.png"));
                }else{
                    holder.iv.setImageResource(mDatas.get(p).iconRes);
                }
            }else{
                holder.iv.setImageResource(mDatas.get(p).iconRes);
            }
        }else{//老旧首页显示本地的图片
            holder.iv.setImageResource(mDatas.get(p).iconRes);
        }

        return convertView;
    }


    class ViewHolder {
        public TextView tv;
        public ImageView iv;
        public LinearLayout xinyou;
    }

}
