/*
 * Extends the Material tab strip so each tab shows either a text title or a title image taken from
 * a list of nav entries, and restyles the tabs as the selection changes. bindList installs the
 * custom tab views and selects the first tab. The selection listener picks one shared text color
 * from the selected entry's type and homeIsWhite, recolors every tab through refreshTextColor, and
 * enlarges the selected title or swaps in its big image. navList, selectedPosition and
 * currentTextColor are shared by all three.
 */
package com.cyberia.game.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.ConfigInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class HomeTabLayout extends TabLayout {

    /**
     * Indexed by tab position; the listener and refreshTextColor assume entry i belongs to tab i.
     */
    List<ConfigInfo.NavListBean> navList = new ArrayList<>();
    int selectedPosition = 0;
    String blackColor = "#FF000000";
    String whiteColor = "#FFFFFF";
    String currentTextColor = "#FFFFFF";

    /**
     * Read only when a recommend entry is selected, so changing it does not recolor any tab until
     * the next selection.
     */
    boolean homeIsWhite = false;

    public HomeTabLayout(Context context) {
        super(context);
        // Each constructor runs the same two setup steps after the superclass constructor, so the
        // reflected width is written after the superclass has initialized its fields.
        initTabLayout();
        initTabMinWidth();
    }

    public HomeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTabLayout();
        initTabMinWidth();
    }

    public HomeTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabLayout();
        initTabMinWidth();
    }

    private static final String SCROLLABLE_TAB_MIN_WIDTH = "scrollableTabMinWidth";

    private void initTabLayout(){
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {

                // Stored before refreshTextColor runs so that the new tab, not the old one,
                // receives the full color.
                selectedPosition = tab.getPosition();
                if(tab.getCustomView()!=null) {
                    // The custom view check limits this to tabs set up by bindList, and navList
                    // must hold an entry for this position.
                    ConfigInfo.NavListBean info = navList.get(tab.getPosition());
                    // A recommend entry gives white when homeIsWhite is true and black otherwise,
                    // oneGame always gives white, and any other type gives black.
                    if(info.getType().equals("recommend")){
                        if(homeIsWhite){
                            currentTextColor = whiteColor;
                        }else{
                            currentTextColor = blackColor;
                        }
                    } else if(info.getType().equals("oneGame")){
                        currentTextColor = whiteColor;
                    } else{
                        currentTextColor = blackColor;
                    }
                    // Recolors every tab, which also replaces the color onTabUnselected just gave
                    // the previous tab, since TabLayout reports the unselect before the select.
                    refreshTextColor(currentTextColor);
                    // Text tabs grow to 19sp when selected; image tabs switch to the big title
                    // image, shown in img_oneGame for oneGame entries and in img_big otherwise.
                    if (StringUtil.isEmpty(info.getBig_title_img())) {
                        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_text);
                        textView.setTextColor(Color.parseColor(currentTextColor));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,19);
                    } else {
                        if(info.getType().equals("oneGame")){
                            ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.img_oneGame);
                            ImageLoaderUtils.displayRounds(getContext(),imageView, info.getBig_title_img());
                        }else{
                            ImageView imageView = tab.getCustomView().findViewById(R.id.img_big);
                            ImageLoaderUtils.displayRounds(getContext(),imageView, info.getBig_title_img());
                        }

                    }

                }
            }

            @Override
            public void onTabUnselected(Tab tab) {

                if(tab.getCustomView()!=null) {
                    ConfigInfo.NavListBean info = navList.get(tab.getPosition());

                    if (StringUtil.isEmpty(info.getBig_title_img())) {
                        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_text);
                        // Unselected tabs turn grey on the dark-text theme, otherwise keep the current color
                        if(currentTextColor.equals(blackColor)){
                            textView.setTextColor(Color.parseColor("#666666"));
                        }else{
                            textView.setTextColor(Color.parseColor(currentTextColor));
                        }
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    } else {
                        if(info.getType().equals("oneGame")){
                            ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.img_oneGame);
                            // Deselected image tabs go back to the small title image they were
                            // bound with.
                            ImageLoaderUtils.displayRounds(getContext(),imageView, info.getSmall_title_img());
                        }else{
                            ImageView imageView = tab.getCustomView().findViewById(R.id.img_big);
                            ImageLoaderUtils.displayRounds(getContext(),imageView, info.getSmall_title_img());
                        }

                    }

                }
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }


    // Overrides TabLayout's private minimum width of scrollable tabs via reflection
    private void initTabMinWidth() {
        int mTabMinWidth = DisplayUtil.dip2px(60);
        try {
            Field field = TabLayout.class.getDeclaredField(
                    SCROLLABLE_TAB_MIN_WIDTH);
            field.setAccessible(true);
            // If the field is not found or cannot be written, the exception is only printed and
            // TabLayout keeps its own minimum.
            field.set(this, mTabMinWidth);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    public void bindList(List<ConfigInfo.NavListBean> navList){
        // Replaces the shared list; entry i styles the existing tab at i, so the strip needs at
        // least as many tabs as entries or getTabAt returns null.
        this.navList = navList;
        int count = navList.size();
        for(int i=0;i<count;i++){
            ConfigInfo.NavListBean info = this.navList.get(i);
            Tab tab = getTabAt(i);
            // Every tab gets the same layout holding tv_text, img_big and img_oneGame; only the
            // view this entry uses is made visible.
            tab.setCustomView(R.layout.item_home_top_title_01);

            if(StringUtil.isEmpty(info.getBig_title_img())) {
                TextView textView = (TextView)tab.getCustomView().findViewById(R.id.tv_text);
                textView.setTextColor(Color.parseColor(currentTextColor));
                // Size follows selectedPosition from the last selection, which is 0 before any tab
                // has been selected.
                if(i ==selectedPosition) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                }else{
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                textView.setText(info.getTitle());
                textView.setVisibility(VISIBLE);
            }else{
                if(info.getType().equals("oneGame")){
                    ImageView imageView = tab.getCustomView().findViewById(R.id.img_oneGame);
                    ImageLoaderUtils.displayRounds(getContext(),imageView, info.getSmall_title_img());
                    imageView.setVisibility(VISIBLE);
                }else{
                    ImageView imageView = tab.getCustomView().findViewById(R.id.img_big);
                    ImageLoaderUtils.displayRounds(getContext(),imageView, info.getSmall_title_img());
                    imageView.setVisibility(VISIBLE);
                }

            }

        }
        if(count>0){
            // Selecting tab 0 lets the listener apply the selected style; if tab 0 is already
            // selected, TabLayout reports a reselection, which this listener ignores.
            getTabAt(0).select();
        }
    }

    /**
     * Also stores the color for later unselect calls, and needs bindList to have run, since it
     * reads tv_text from each tab's custom view.
     */
    public void refreshTextColor(String textColor){
        currentTextColor = textColor;
        int count = navList.size();
        for(int i=0;i<count;i++){
            ConfigInfo.NavListBean info = navList.get(i);
            View t = getTabAt(i).getCustomView();
            TextView textView = t.findViewById(R.id.tv_text);

            if(i==selectedPosition){
                textView.setTextColor(Color.parseColor(textColor));
            }else{
                // For example, blackColor leaves the selected tab black and greys the rest with
                // #666666, while white colors every tab alike.
                if(textColor.equals(blackColor))
                {
                    textView.setTextColor(Color.parseColor("#666666"));
                }else{
                    textView.setTextColor(Color.parseColor(textColor));
                }
            }

        }
    }

    public void setHomeIsWhite(boolean homeIsWhite) {
        this.homeIsWhite = homeIsWhite;
    }
}
