/*
 * Renders one game row in a ranked list: the name, category and player count, then either an
 * introduction or colored welfare labels, a thumbnail, a rank badge and an optional discount tag.
 * Each convert call resets every view it touches, because rows are recycled and would otherwise
 * keep another game's labels, sizes or visibility. rankTextSize is taken from the first numbered
 * row and reused to undo the smaller size that three-digit ranks get. updateCheckedPos stores a
 * position and redraws every row.
 */
package com.cyberia.game.ui.main.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeRankingListChildAdapter extends BaseQuickAdapter<GameInfo.GameListBean, BaseViewHolder> {

    /**
     * Set by updateCheckedPos, and each call also forces a full redraw through
     * notifyDataSetChanged.
     */
    private int currentPos = 0;

    /**
     * Zero means not yet captured; after that it holds the rank text's original size in pixels.
     */
    private float rankTextSize = 0f;

    public HomeRankingListChildAdapter(List<GameInfo.GameListBean> data) {
        super(R.layout.item_games, data);
    }

    public void updateCheckedPos(int pos) {
        currentPos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull GameInfo.GameListBean item) {
        helper.setText(R.id.game_name, item.getGame_name())
                .setText(R.id.game_intro, item.getGame_classify_type() + " 丨 " + item.getHowManyPlay() + "人在玩");

        LinearLayout ll_welfare = helper.getView(R.id.ll_welfare);  // 游戏福利

        String introduction = item.getIntroduction();  // 游戏简介
        // A non-empty introduction wins: the welfare row is hidden and game_desc is never read.
        if (!StringUtil.isEmpty(introduction)) {
            helper.setText(R.id.intro_text, introduction);
            helper.setVisible(R.id.intro_text, true);
            helper.setVisible(R.id.ll_welfare, false);
        } else {
            helper.setVisible(R.id.intro_text, false);
            helper.setVisible(R.id.ll_welfare, true);

            String game_desc = item.getGame_desc() == null ? "" : item.getGame_desc();  // 游戏福利
            // The pattern is a regular expression, so the plus sign is escaped. "a+b+c" yields
            // three labels. "a+" yields just ["a"] because trailing empty strings are dropped, so
            // it takes the single-tag branch and shows "a+" unchanged.
            String[] LabelArray = game_desc.split("\\+");
            if (LabelArray != null && LabelArray.length > 1) {
                // A recycled row still holds the previous game's labels, so they are cleared
                // before new ones are added.
                ll_welfare.removeAllViews();

                for (int i = 0; i < LabelArray.length; i++) {
                    TextView TestView = new TextView(getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                    TestView.setLayoutParams(params);
                    TestView.setSingleLine(true);
                    // dip2px already turns 12 dp into pixels, so the size is given in
                    // COMPLEX_UNIT_PX to avoid scaling it twice.
                    TestView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    TestView.setText(LabelArray[i]);
                    // Colors repeat every three labels: indexes 0 and 3 share the first color, 1
                    // and 4 the second, and 2 and 5 the third.
                    if (i % 3 == 0) {
                        TestView.setTextColor(Color.parseColor("#FF4200"));
                    } else if (i % 3 == 1) {
                        TestView.setTextColor(Color.parseColor("#75D100"));
                    } else {
                        TestView.setTextColor(Color.parseColor("#2893FF"));
                    }
                    ll_welfare.addView(TestView);
                }
            } else {
                // With zero or one piece, earlier labels are removed, and an empty or null
                // game_desc leaves the row empty.
                ll_welfare.removeAllViews();
                if (!StringUtil.isEmpty(game_desc)) {
                    TextView TestView = new TextView(getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    TestView.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                    TestView.setLayoutParams(params);
                    TestView.setSingleLine(true);
                    TestView.setBackgroundResource(R.drawable.text_yuan_lv);
                    TestView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    TestView.setText(game_desc);
                    TestView.setBackgroundResource(R.drawable.text_yuan_lv);
                    // Alpha 40 out of 255 makes the background faint while the text keeps full
                    // opacity.
                    TestView.getBackground().setAlpha(40);
                    ll_welfare.removeAllViews();
                    ll_welfare.addView(TestView);
                }
            }
        }

        // getGame_image must not be null here, since getThumb is called on it directly; game_icon
        // is passed as the fallback image.
        ImageLoaderUtils.displayCorners(getContext(), (ImageView) helper.getView(R.id.game_icon), item.getGame_image().getThumb(),
                R.mipmap.game_icon);

        // 排行榜
        TextView rankTagText = helper.getView(R.id.rank_tag_text);
        // The top three positions show badge images with no text. The text is cleared so a
        // recycled numbered row does not show its old number over the badge.
        if (helper.getAdapterPosition() == 0) {
            rankTagText.setBackground(getContext().getResources().getDrawable(R.mipmap.weektop_one_icon));
            rankTagText.setText("");
        } else if (helper.getAdapterPosition() == 1) {
            rankTagText.setBackground(getContext().getResources().getDrawable(R.mipmap.weektop_two_icon));
            rankTagText.setText("");
        } else if (helper.getAdapterPosition() == 2) {
            rankTagText.setBackground(getContext().getResources().getDrawable(R.mipmap.weektop_three_icon));
            rankTagText.setText("");
        } else {
            // From the fourth row on, the rank is the one-based position: position 3 shows "4".
            rankTagText.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            String rankText = String.valueOf(helper.getAdapterPosition() + 1);
            if (!TextUtils.isEmpty(rankText)) {
                int rank = Integer.parseInt(rankText);
                // This is captured from the first row that reaches this branch, before any 10f
                // size has been applied to a view.
                if (rankTextSize == 0f) {
                    rankTextSize = rankTagText.getTextSize();
                }
                // Three-digit ranks shrink to 10 sp. Position 99 shows "100" at that size, and
                // when the view is reused for rank 5 the cached pixel size comes back.
                if (rank > 99) {
                    rankTagText.setTextSize(10f);
                } else {
                    rankTagText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rankTextSize);
                }
            }
            rankTagText.setText(rankText);
        }

        // 标签折扣
        switch (item.getGame_species_type()) {
            case 1:
                helper.setVisible(R.id.ll_zhekou, false);
                break;
            case 2:
                if (item.getDiscount() != 1) {
                    // The discount is multiplied by ten and turned into a string, and
                    // StringUtil.getSingleDouble2 then produces the tag text from it.
                    helper.setText(R.id.dis_tag, StringUtil.getSingleDouble2(item.getDiscount() * 10 + ""));
                    helper.setVisible(R.id.ll_zhekou, true);
                } else {
                    helper.setVisible(R.id.ll_zhekou, false);
                }
                break;
            case 3:
                if (item.getDiscount() != 1) {
                    helper.setText(R.id.dis_tag, StringUtil.getSingleDouble2(item.getDiscount() * 10 + ""));
                    helper.setVisible(R.id.ll_zhekou, true);
                } else {
                    helper.setVisible(R.id.ll_zhekou, false);
                }
                break;
            case 4:
            default:
                helper.setVisible(R.id.ll_zhekou, false);
                break;
        }
    }

}
