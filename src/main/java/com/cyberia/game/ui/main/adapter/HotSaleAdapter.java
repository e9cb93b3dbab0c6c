/*
 * Shows a flat list of game entries as swipeable pages of three. Each slot shows an icon, a name,
 * a "type · size" line, either an introduction or colored tags cut from the description, and a
 * discount badge. addData and addAllData append to modelList and call notifyDataSetChanged, and
 * because getItemPosition returns POSITION_NONE the pager then rebuilds every page from the list.
 * instantiateItem maps page p to list indexes 3p, 3p+1 and 3p+2, hides slots past the end of the
 * list, and wires each slot to report a click and open the game detail screen. The title and
 * AB-test values set by addData are read only at click time.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean.ListBeanX.HotGameslistBean;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A ViewPager adapter whose page count and page contents both come from modelList, taken in groups
 * of three consecutive entries.
 */
public class HotSaleAdapter extends PagerAdapter {


    private Context context;
    /**
     * Flat backing list in display order, so entry i appears on page i / 3 in slot i % 3 + 1. It
     * is only appended to or cleared and never replaced, so the same list object lives as long as
     * the adapter.
     */
    private List<HotGameslistBean> modelList = new ArrayList<>();
    private int right;
    /**
     * Topic title sent twice in every click event, under "tetle" and "newtetle". It stays null
     * until addData runs.
     */
    String title;

    /**
     * These three values are written only by addData and read only inside the click listeners.
     * When abTestEnabled is false, the event carries "no" in place of the group and no stat upload
     * is made.
     */
    boolean abTestEnabled;//是否启用AB测试
    String abTestGroup;//AB测试组别
    String abTestId;//AB测试标识

    public HotSaleAdapter(Context context) {
        this.context = context;

        right = right;

    }


    /**
     * Appends to the existing list and leaves title and the AB-test fields as they were. Pages
     * already built are rebuilt as well, because getItemPosition returns POSITION_NONE.
     */
    public void addAllData(List<HotGameslistBean> list) {
        modelList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends like addAllData but also replaces the title and all three AB-test values. Because
     * the listeners read these fields when clicked, the new values apply to clicks on every page,
     * including pages filled by earlier calls. The list passed in must not be null, since addAll
     * is called on it.
     */
    public void addData(List<HotGameslistBean> list, String title, String abTestId, boolean abTestEnabled, String abTestGroup) {
        modelList.addAll(list);
        this.title = title;

        this.abTestEnabled = abTestEnabled;
        this.abTestId = abTestId;
        this.abTestGroup = abTestGroup;

        notifyDataSetChanged();
    }

    /**
     * Empties the list, so getCount returns 0. Through POSITION_NONE, every page that was built is
     * dropped on the following refresh.
     */
    public void clearData() {
        modelList.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Rounds the division by three upward. For example, 7 entries give 7 % 3 = 1, so 7 / 3 + 1
        // = 3 pages, while 6 entries give 2 pages and 0 entries give 0. This bound keeps index 3p
        // in instantiateItem inside the list, because p is at most count - 1.
        return modelList.size() % 3 == 0 ? modelList.size() / 3 : modelList.size() / 3 + 1;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every built page is rebuilt on notifyDataSetChanged so it shows the current list.
        return POSITION_NONE;
    }

    /**
     * The key object of each page is the page view itself, as returned by instantiateItem, so an
     * identity comparison is enough.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view,@NonNull Object object) {
        return view == object;
    }


    /**
     * Undoes the container.addView done in instantiateItem. The cast holds because the key
     * returned there is the view itself.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }

    /**
     * Builds each page from scratch with a fresh TypeHolder. Slot 1 always has an entry because
     * getCount rounds up, while slots 2 and 3 are checked against the list size. For example, with
     * 7 entries page 2 reads index 6, finds indexes 7 and 8 out of range, and hides ll_game2 and
     * ll_game3.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        TypeHolder holder = new TypeHolder();
        View view = LayoutInflater.from(context).inflate(R.layout.item_hotsale, null);
        holder.bindViews(view);

        // When the entry has no image object, the ImageView keeps whatever the layout gives it.
        // The R.mipmap.game_icon fallback is passed only along with a thumb to load.
        if (this.modelList.get(position * 3).getGame_image() != null) {
            ImageLoaderUtils.displayCorners(context, holder.iv_game_img1, this.modelList.get(position * 3).getGame_image().getThumb(), R.mipmap.game_icon);
        }
        holder.tv_game_name1.setText(this.modelList.get(position * 3).getGame_name());
        // The info line is the classify type, a space, " · ", and the Android size. A null size
        // object still leaves the dot in place with nothing after it. A null classify type prints
        // as the text "null", because it is joined to "" with +.
        StringBuffer js1 = new StringBuffer().append("" + this.modelList.get(position * 3).getGame_classify_type() + " ");
        if (this.modelList.get(position * 3).getGama_size() != null) {
            js1.append(" · ").append("" + this.modelList.get(position * 3).getGama_size().getAndroid_size());
        } else {
            js1.append(" · ").append("");
        }
        holder.tv_game_js1.setText(js1.toString());
        holder.tv_game_nr1.setText(this.modelList.get(position * 3).getGame_desc());
        String introduction1 = modelList.get(position * 3).getIntroduction();
        // TextUtils.isEmpty treats null and "" alike, so either value falls through to the tag
        // row.
        if (!TextUtils.isEmpty(introduction1)) {//有介绍时显示介绍
            holder.tv_game_nr1.setVisibility(View.VISIBLE);
            holder.welfare_parent1.setVisibility(View.GONE);

            holder.tv_game_nr1.setText(introduction1);

        }else {//无介绍时将简介按“+”拆分成标签显示

            // split takes a regex, so the plus sign is escaped to split on a literal "+". For
            // example, "Gift+Coupon+VIP" yields three tags. A null description becomes "", and
            // "".split returns one empty string, so a single empty tag is still added.
            String[] split = (this.modelList.get(position * 3).getGame_desc() == null ? "" : this.modelList.get(position * 3).getGame_desc()).split("\\+");

            holder.tv_game_nr1.setVisibility(View.GONE);
            holder.welfare_parent1.setVisibility(View.VISIBLE);
            // Clears the tag row before filling it, so the row holds only the tags added in the
            // loop below.
            holder.welfare_parent1.removeAllViews();

            for (int i = 0; i < split.length ; i++) {
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams params
                        = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                textView.setPadding(DisplayUtil.dip2px(2), DisplayUtil.dip2px(1), DisplayUtil.dip2px(2), DisplayUtil.dip2px(1));
                params.setMargins(0, 0, DisplayUtil.dip2px(3), 0);
                textView.setLayoutParams(params);
                textView.setSingleLine(true);//以一排显示

                // The size is given in pixels from DisplayUtil.dip2px(12), so COMPLEX_UNIT_PX is
                // the matching unit.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                textView.setText(split[i]);

                // Only the first three tags get their own colors, in order. The fourth tag and any
                // after it all share R.color.color_10.
                if (i == 0){
                    textView.setTextColor(context.getResources().getColor(R.color.color_ff5));
                }else if (i == 1) {
                    textView.setTextColor(context.getResources().getColor(R.color.color_ffa));
                }else if (i == 2) {
                    textView.setTextColor(context.getResources().getColor(R.color.color_00a));
                } else {
                    textView.setTextColor(context.getResources().getColor(R.color.color_10));
                }


                holder.welfare_parent1.addView(textView);
            }

        }
        int game_species_type = modelList.get(position * 3).getGame_species_type();

        // A species type other than 1, 2 or 3 matches no case, so dis_tag1 stays as the layout set
        // it.
        switch (game_species_type) {
            //类型1不显示折扣，类型2、3在有折扣时显示折扣标签
            case 1:
                holder.dis_tag1.setText("");
                holder.dis_tag1.setVisibility(View.GONE);
                break;
            case 2:
                // A discount of exactly 1 hides the badge. Any other value is multiplied by ten
                // before formatting, so 0.8 becomes the string "8.0" and passes through
                // StringUtil.getSingleDouble2. Type 2 then appends the literal "折", while type 3
                // appends the R.string.yyzhe resource.
                if (modelList.get(position * 3).getDiscount() != 1) {
                    holder.dis_tag1.setText( StringUtil.getSingleDouble2(""+modelList.get(position * 3).getDiscount()*10)+ "折");
                    holder.dis_tag1.setVisibility(View.VISIBLE);
                } else {
                    holder.dis_tag1.setText("");
                    holder.dis_tag1.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (modelList.get(position * 3).getDiscount() != 1) {
                    holder.dis_tag1.setText( StringUtil.getSingleDouble2(""+modelList.get(position * 3).getDiscount()*10)+ context.getString(R.string.yyzhe));
                    holder.dis_tag1.setVisibility(View.VISIBLE);
                } else {
                    holder.dis_tag1.setText("");
                    holder.dis_tag1.setVisibility(View.GONE);
                }
                break;
        }




        // The second slot is filled only when index 3p+1 lies inside the list. Otherwise the whole
        // ll_game2 block is hidden, and its child views keep what the layout set.
        if (position * 3 + 1 < this.modelList.size()) {
            if (this.modelList.get(position * 3 + 1).getGame_image() != null) {
                ImageLoaderUtils.displayCorners(context, holder.iv_game_img2, this.modelList.get(position * 3 + 1).getGame_image().getThumb(), R.mipmap.game_icon);
            }

            holder.tv_game_name2.setText(this.modelList.get(position * 3 + 1).getGame_name());
            StringBuffer js2 = new StringBuffer().append("" + this.modelList.get(position * 3 + 1).getGame_classify_type() + " ");
            if (this.modelList.get(position * 3 + 1).getGama_size() != null) {
                js2.append(" · ").append("" + this.modelList.get(position * 3 + 1).getGama_size().getAndroid_size());
            } else {
                js2.append(" · ").append("");
            }
            holder.tv_game_js2.setText(js2.toString());
            String introduction2 = modelList.get(position * 3 + 1).getIntroduction();

            if (!TextUtils.isEmpty(introduction2)) {//有介绍时显示介绍
                holder.tv_game_nr2.setVisibility(View.VISIBLE);
                holder.welfare_parent2.setVisibility(View.GONE);

                holder.tv_game_nr2.setText(introduction2);
            }else {//无介绍时将简介按“+”拆分成标签显示

                String[] split = (this.modelList.get(position * 3 + 1).getGame_desc() == null ? "" : this.modelList.get(position * 3 + 1).getGame_desc()).split("\\+");

                holder.tv_game_nr2.setVisibility(View.GONE);
                holder.welfare_parent2.setVisibility(View.VISIBLE);
                holder.welfare_parent2.removeAllViews();

                for (int i = 0; i < split.length ; i++) {
                    TextView textView = new TextView(context);
                    LinearLayout.LayoutParams params
                            = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    textView.setPadding(DisplayUtil.dip2px(2), DisplayUtil.dip2px(1), DisplayUtil.dip2px(2), DisplayUtil.dip2px(1));
                    params.setMargins(0, 0, DisplayUtil.dip2px(3), 0);
                    textView.setLayoutParams(params);
                    textView.setSingleLine(true);//以一排显示

                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    textView.setText(split[i]);

                    if (i == 0){
                        textView.setTextColor(context.getResources().getColor(R.color.color_ff5));
                    }else if (i == 1) {
                        textView.setTextColor(context.getResources().getColor(R.color.color_ffa));
                    }else if (i == 2) {
                        textView.setTextColor(context.getResources().getColor(R.color.color_00a));
                    } else {
                        textView.setTextColor(context.getResources().getColor(R.color.color_10));
                    }

                    holder.welfare_parent2.addView(textView);
                }

            }

        } else {
            holder.ll_game2.setVisibility(View.GONE);
        }

        // This block runs even when slot 2 was hidden. For a missing entry, modelList.get throws
        // IndexOutOfBoundsException, which the catch takes, so the badge is left untouched. Any
        // other exception raised in the block ends it the same way.
        try {
            int game_species_type1 = modelList.get(position * 3 + 1).getGame_species_type();

            switch (game_species_type1) {
                case 1:
                    holder.dis_tag2.setText("");
                    holder.dis_tag2.setVisibility(View.GONE);
                    break;
                case 2:
                    if (modelList.get(position * 3 + 1).getDiscount() != 1) {
                        holder.dis_tag2.setText( StringUtil.getSingleDouble2(""+modelList.get(position * 3 + 1).getDiscount()*10)+ "折");
                        holder.dis_tag2.setVisibility(View.VISIBLE);
                    } else {
                        holder.dis_tag2.setText("");
                        holder.dis_tag2.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    if (modelList.get(position * 3 + 1).getDiscount() != 1) {
                        holder.dis_tag2.setText( StringUtil.getSingleDouble2(""+modelList.get(position * 3 + 1).getDiscount()*10)+ context.getString(R.string.yyzhe));
                        holder.dis_tag2.setVisibility(View.VISIBLE);
                    } else {
                        holder.dis_tag2.setText("");
                        holder.dis_tag2.setVisibility(View.GONE);
                    }
                    break;
            }
        } catch (Exception e) {
            e.getStackTrace();
        }

        // Same test for the third slot. For example, with 8 entries page 2 holds indexes 6 and 7,
        // and index 8 fails here, so ll_game3 is hidden.
        if (position * 3 + 2 < this.modelList.size()) {
            if (this.modelList.get(position * 3 + 2).getGame_image() != null) {
                ImageLoaderUtils.displayCorners(context, holder.iv_game_img3, this.modelList.get(position * 3 + 2).getGame_image().getThumb(), R.mipmap.game_icon);
            }

            holder.tv_game_name3.setText(this.modelList.get(position * 3 + 2).getGame_name());
            StringBuffer js3 = new StringBuffer().append("" + this.modelList.get(position * 3 + 2).getGame_classify_type() + " ");
            if (this.modelList.get(position * 3 + 2).getGama_size() != null) {
                js3.append(" · ").append("" + this.modelList.get(position * 3 + 2).getGama_size().getAndroid_size());
            } else {
                js3.append(" · ").append("");
            }
            holder.tv_game_js3.setText(js3.toString());

            String introduction3 = modelList.get(position * 3 + 2).getIntroduction();
            if (!TextUtils.isEmpty(introduction3)) {//有介绍时显示介绍
                holder.tv_game_nr3.setVisibility(View.VISIBLE);
                holder.welfare_parent3.setVisibility(View.GONE);

                holder.tv_game_nr3.setText(introduction3);
            }else {//无介绍时将简介按“+”拆分成标签显示

                String[] split = (this.modelList.get(position * 3 + 2).getGame_desc() == null ? "" : this.modelList.get(position * 3 + 2).getGame_desc()).split("\\+");

                holder.tv_game_nr3.setVisibility(View.GONE);
                holder.welfare_parent3.setVisibility(View.VISIBLE);
                holder.welfare_parent3.removeAllViews();

                for (int i = 0; i < split.length ; i++) {
                    TextView textView = new TextView(context);
                    LinearLayout.LayoutParams params
                            = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    textView.setPadding(DisplayUtil.dip2px(2), DisplayUtil.dip2px(1), DisplayUtil.dip2px(2), DisplayUtil.dip2px(1));
                    params.setMargins(0, 0, DisplayUtil.dip2px(3), 0);
                    textView.setLayoutParams(params);
                    textView.setSingleLine(true);//以一排显示

                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    textView.setText(split[i]);

                    if (i == 0){
                        textView.setTextColor(context.getResources().getColor(R.color.color_ff5));
                    }else if (i == 1) {
                        textView.setTextColor(context.getResources().getColor(R.color.color_ffa));
                    }else if (i == 2) {
                        textView.setTextColor(context.getResources().getColor(R.color.color_00a));
                    } else {
                        textView.setTextColor(context.getResources().getColor(R.color.color_10));
                    }

                    holder.welfare_parent3.addView(textView);
                }
            }
        } else {
            holder.ll_game3.setVisibility(View.GONE);
        }

        // Like the block for slot 2, a missing third entry throws inside get and is caught, which
        // leaves dis_tag3 as the layout set it.
        try {
            int game_species_type2 = modelList.get(position * 3 + 2).getGame_species_type();

            switch (game_species_type2) {
                case 1:
                    holder.dis_tag3.setText("");
                    holder.dis_tag3.setVisibility(View.GONE);
                    break;
                case 2:
                    if (modelList.get(position * 3 + 2).getDiscount() != 1) {
                        holder.dis_tag3.setText( StringUtil.getSingleDouble2(""+modelList.get(position * 3 + 2).getDiscount()*10)+ "折");
                        holder.dis_tag3.setVisibility(View.VISIBLE);
                    } else {
                        holder.dis_tag3.setText("");
                        holder.dis_tag3.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    if (modelList.get(position * 3 + 2).getDiscount() != 1) {
                        holder.dis_tag3.setText( StringUtil.getSingleDouble2(""+modelList.get(position * 3 + 2).getDiscount()*10)+ context.getString(R.string.yyzhe));
                        holder.dis_tag3.setVisibility(View.VISIBLE);
                    } else {
                        holder.dis_tag3.setText("");
                        holder.dis_tag3.setVisibility(View.GONE);
                    }
                    break;
            }
        } catch (Exception e) {
            e.getStackTrace();
        }

        // Each listener looks its entry up in modelList only when clicked, using the position
        // captured when the page was built. It also reads title and the AB-test fields at that
        // moment. The steps run in order: the analytics event through MobclickAgent.onEventObject,
        // then the AB stat upload when enabled, then GameDetailActivity with the game id, the name
        // and an empty third argument.
        holder.ll_game1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                // The profile values come from static fields of Constants as they stand at click
                // time. Only age is turned into a String here.
                map.put("age1", String.valueOf(Constants.age));//年龄
                map.put("sex", Constants.sex);//性别
                map.put("level", Constants.level);//等级
                map.put("username", Constants.username);//用户名
                // This key always carries the literal "1", whatever the entry's own species type
                // is.
                map.put("game_species_type1", "1");//游戏种类类型
                map.put("game_classify_names", modelList.get(position * 3).getGame_classify_type());//游戏分类标签
                map.put("gameName", modelList.get(position * 3).getGame_name());//游戏名字
                map.put("tetle", title);//标题
                map.put("newtetle", title);//标题
                map.put("NandY", "Y");
                // Carries the AB group only while AB testing is on. Otherwise it carries "no",
                // which keeps the key present in every event.
                map.put("abtype", abTestEnabled ? abTestGroup : "no");//AB测试组别
                MobclickAgent.onEventObject(context, "ClickTheGameInTheTopicNew", map);

                if (abTestEnabled){//上报AB测试统计
                    // The stat is tagged "ab_test_index_swipers" and sends the id and group stored
                    // by the last addData call.
                    DataRequestUtil.getInstance(context).uploadStatData(
                            abTestId,
                            "ab_test_index_swipers",
                            abTestGroup
                    );
                }

                GameDetailActivity.startAction(context, modelList.get(position * 3).getGame_id(), modelList.get(position * 3).getGame_name(), "");
            }
        });
        // Same report and navigation as slot 1, but for index 3p+1. The listener is attached even
        // when ll_game2 is hidden, and a hidden view receives no clicks.
        holder.ll_game2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));//年龄
                map.put("sex", Constants.sex);//性别
                map.put("level", Constants.level);//等级
                map.put("username", Constants.username);//用户名
                map.put("game_species_type1", "1");//游戏种类类型
                map.put("game_classify_names", modelList.get(position * 3 + 1).getGame_classify_type());//游戏分类标签
                map.put("gameName", modelList.get(position * 3 + 1).getGame_name());//游戏名字
                map.put("tetle", title);//标题
                map.put("newtetle", title);//标题
                map.put("NandY", "Y");
                map.put("abtype", abTestEnabled ? abTestGroup : "no");//AB测试组别
                MobclickAgent.onEventObject(context, "ClickTheGameInTheTopicNew", map);

                if (abTestEnabled){//上报AB测试统计
                    DataRequestUtil.getInstance(context).uploadStatData(
                            abTestId,
                            "ab_test_index_swipers",
                            abTestGroup
                    );
                }

                GameDetailActivity.startAction(context, modelList.get(position * 3 + 1).getGame_id(),
                        modelList.get(position * 3 + 1).getGame_name(), "");
            }
        });
        // Slot 3 counterpart of the listeners above, using index 3p+2 for the event fields and the
        // detail screen.
        holder.ll_game3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));//年龄
                map.put("sex", Constants.sex);//性别
                map.put("level", Constants.level);//等级
                map.put("username", Constants.username);//用户名
                map.put("game_species_type1", "1");//游戏种类类型
                map.put("game_classify_names", modelList.get(position * 3 + 2).getGame_classify_type());//游戏分类标签
                map.put("gameName", modelList.get(position * 3 + 2).getGame_name());//游戏名字
                map.put("tetle", title);//标题
                map.put("newtetle", title);//标题
                map.put("NandY", "Y");
                map.put("abtype", abTestEnabled ? abTestGroup : "no");//AB测试组别
                MobclickAgent.onEventObject(context, "ClickTheGameInTheTopicNew", map);

                if (abTestEnabled){//上报AB测试统计
                    DataRequestUtil.getInstance(context).uploadStatData(
                            abTestId,
                            "ab_test_index_swipers",
                            abTestGroup
                    );
                }

                GameDetailActivity.startAction(context, modelList.get(position * 3 + 2).getGame_id(),
                        modelList.get(position * 3 + 2).getGame_name(), "");
            }
        });


        // The page has to be added to the container here, because destroyItem removes it and
        // isViewFromObject compares it with the returned key.
        container.addView(view);
        return view;
    }


    /**
     * Holds the views of one inflated page, three of each kind, numbered by slot. A new holder is
     * made for each page and is not stored on the view, so it is used only while instantiateItem
     * fills that page.
     */
    class TypeHolder {

        private ImageView iv_game_img1;
        private ImageView iv_game_img2;
        private ImageView iv_game_img3;

        private TextView tv_game_js1;
        private TextView tv_game_js2;
        private TextView tv_game_js3;

        private TextView tv_game_nr1;
        private TextView tv_game_nr2;
        private TextView tv_game_nr3;

        private TextView tv_game_name1;
        private TextView tv_game_name2;
        private TextView tv_game_name3;

        private LinearLayout welfare_parent1;
        private LinearLayout welfare_parent2;
        private LinearLayout welfare_parent3;


        private LinearLayout ll_quan;

        private LinearLayout ll_game1;
        private LinearLayout ll_game2;
        private LinearLayout ll_game3;

        private TextView dis_tag1;//折扣显示
        private TextView dis_tag2;//折扣显示
        private TextView dis_tag3;//折扣显示

        /**
         * Must run before any slot is filled, because every field starts null. It looks up each
         * view by id inside the given page, so an id missing from R.layout.item_hotsale leaves its
         * field null.
         */
        void bindViews(View view) {
            this.tv_game_name1 = (TextView) view.findViewById(R.id.tv_game_name1);
            this.tv_game_name2 = (TextView) view.findViewById(R.id.tv_game_name2);
            this.tv_game_name3 = (TextView) view.findViewById(R.id.tv_game_name3);

            this.tv_game_js1 = (TextView) view.findViewById(R.id.tv_game_js1);
            this.tv_game_js2 = (TextView) view.findViewById(R.id.tv_game_js2);
            this.tv_game_js3 = (TextView) view.findViewById(R.id.tv_game_js3);

            this.tv_game_nr1 = (TextView) view.findViewById(R.id.tv_game_nr1);
            this.tv_game_nr2 = (TextView) view.findViewById(R.id.tv_game_nr2);
            this.tv_game_nr3 = (TextView) view.findViewById(R.id.tv_game_nr3);

            this.ll_game1 = (LinearLayout) view.findViewById(R.id.ll_game1);
            this.ll_game2 = (LinearLayout) view.findViewById(R.id.ll_game2);
            this.ll_game3 = (LinearLayout) view.findViewById(R.id.ll_game3);

            this.iv_game_img1 = (ImageView) view.findViewById(R.id.iv_game_img1);
            this.iv_game_img2 = (ImageView) view.findViewById(R.id.iv_game_img2);
            this.iv_game_img3 = (ImageView) view.findViewById(R.id.iv_game_img3);

            this.welfare_parent1 = (LinearLayout) view.findViewById(R.id.welfare_parent1);
            this.welfare_parent2 = (LinearLayout) view.findViewById(R.id.welfare_parent2);
            this.welfare_parent3 = (LinearLayout) view.findViewById(R.id.welfare_parent3);

            this.ll_quan = (LinearLayout) view.findViewById(R.id.ll_quan);

            this.dis_tag1 = (TextView) view.findViewById(R.id.dis_tag1);
            this.dis_tag2 = (TextView) view.findViewById(R.id.dis_tag2);
            this.dis_tag3 = (TextView) view.findViewById(R.id.dis_tag3);

        }

    }
}
