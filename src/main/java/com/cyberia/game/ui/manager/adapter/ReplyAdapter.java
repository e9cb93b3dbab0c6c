/*
 * Binds a list of comments and replies to list rows. Each row shows the commented game's icon,
 * name and tag line, the comment text, a formatted time, and up to three picture thumbnails with a
 * "+N" badge for any further pictures. Rows come in through addData, which appends, and go out
 * through clearData. getView reuses inflated rows through a GroupHolder stored as the view tag, so
 * each branch resets the views an earlier item may have changed. Taps on the game name, on the
 * comment text, or on an empty second or third thumbnail are reported through
 * CommentDetailCallBack. The icon, the replied-to nickname and filled thumbnails open other
 * screens directly.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.CommentDetailBean;
import com.cyberia.game.interfaces.CommentDetailCallBack;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.SelfPageActivity;
import com.cyberia.game.widget.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

public class ReplyAdapter extends BaseAdapter {
    /**
     * Used for inflation, image loading, string and color lookups, and for starting activities
     * from the click handlers.
     */
    private Context context;
    /**
     * Rows in display order; getCount, getItem and getView all index into this list, so adapter
     * positions are list indices.
     */
    private List<CommentDetailBean> commentBeanList;
    /**
     * Receives the row's CommentDetailBean when the game name, the comment text or an empty second
     * or third thumbnail is tapped.
     */
    CommentDetailCallBack callBack;

    public ReplyAdapter(Context context, CommentDetailCallBack commentDetailCallBack) {
        super(context);
        this.context = context;
        this.callBack = commentDetailCallBack;
        commentBeanList = new ArrayList<>();
    }

    /**
     * Appends to the rows already shown rather than replacing them, so a caller loading a fresh
     * first page must call clearData first; an empty list only triggers a redraw.
     */
    public void addData(List<CommentDetailBean> beanList) {
        commentBeanList.addAll(beanList);
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        // BaseAdapter keeps its own state, so that is cleared as well before the local list is
        // emptied.
        super.clearData();
        commentBeanList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return commentBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return commentBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay attached to a row across addData or
        // clearData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GroupHolder groupHolder;
        // Child views are inflated and looked up only for a new row; a recycled row reuses the
        // holder saved in its tag.
        if (convertView == null) {
            groupHolder = new GroupHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_item_my_reply, null);
            groupHolder.initViews(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        //把每一项具体的数据构建实例
        final CommentDetailBean bean = commentBeanList.get(position);


        //当前游戏的基本信息
        final CommentDetailBean.GameInfoBean game_info = bean.getGame_info();
        ImageLoaderUtils.displayRound(context, groupHolder.game_icon, game_info.getGame_image().getThumb(),
                R.mipmap.game_icon);

        groupHolder.game_name.setText(game_info.getGame_name());
        List<CommentDetailBean.GameInfoBean.GameClassifyNameBean> game_classify_name = game_info.getGame_classify_name();
        StringBuffer stringBuffer = new StringBuffer();

        // Each tag name is followed by a space, so tags A and B give "A B ". With no tags the
        // intro is set to an empty string, which also clears text left from a recycled row.
        if (game_classify_name != null && game_classify_name.size() > 0) {
            int size = game_classify_name.size();
            for (int i = 0; i < size; i++) {
                stringBuffer.append(game_classify_name.get(i).getTagname() + " ");
            }

        }
        groupHolder.game_intro.setText(stringBuffer.toString());
        groupHolder.game_name_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.getCallBack(bean);
            }
        });
        groupHolder.game_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameDetailActivity.startAction(context, game_info.getGame_id(), game_info.getGame_name());

            }
        });
        // No reply target means a plain comment: the whole text is tappable and goes through the
        // hint flag first.
        if (StringUtil.isEmpty(bean.getReply_user_id())) {
            groupHolder.tv_content.setText(bean.getContent());
            groupHolder.tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While the hint flag is false, a tap only sets it to true; a later tap, with
                    // the flag set, reports the row through the callback.
                    if (groupHolder.tv_content.getIsClickHint()) {
                        callBack.getCallBack(bean);
                    } else {
                        groupHolder.tv_content.setClickHint(true);
                    }
                }
            });
        } else {
            // The text is the yyreplyk string, then "@", the nickname, a space and the content.
            // The two spans split it at nickname length + 3, counted from the start of the text,
            // so their placement depends on the length of the yyreplyk prefix. For the nickname
            // "abcd" the split is at 7: the first span covers indices 2 to 6 and the second runs
            // from 7 to the end.
            SpannableString spannableString = new SpannableString(
                    context.getString(R.string.yyreplyk) + "@" + bean.getReply_nickname() + " " + bean.getContent());

            //设置文本颜色
            int length = bean.getReply_nickname().length() + 3;
            // Tapping the nickname span opens the replied-to user's page, drawn in color_5 without
            // an underline.
            spannableString.setSpan(new ClickableSpan() {
                                         @Override
                                         public void onClick(View widget) {
                                             SelfPageActivity.startAction(context,bean.getReply_user_id(),false,"1");
                                         }

                                         @Override
                                         public void updateDrawState(TextPaint ds) {
                                             super.updateDrawState(ds);
                                             ds.setUnderlineText(false); //去掉下划线
                                             ds.setColor(context.getResources().getColor(R.color.color_5));
                                         }
                                     }, 2, length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The rest of the text follows the plain-comment click rule: the first tap sets the
            // hint flag and a later one reports the row. That row is read from the list by
            // position at tap time, not taken from the captured bean.
            spannableString.setSpan(new ClickableSpan() {
                                         @Override
                                         public void onClick(View view) {
                                             if (groupHolder.tv_content.getIsClickHint()){
                                                 callBack.getCallBack(commentBeanList.get(position));
                                             }else {
                                                 groupHolder.tv_content.setClickHint(true);
                                             }
                                         }

                                         @Override
                                         public void updateDrawState(TextPaint ds) {
                                             super.updateDrawState(ds);
                                             ds.setUnderlineText(false); //去掉下划线
                                             ds.setColor(Color.parseColor("#484848"));
                                         }
                                     }, length, spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            groupHolder.tv_content.setText(spannableString);
            // Drops a listener left on a recycled row by the plain-comment branch, so taps reach
            // only the spans.
            groupHolder.tv_content.setOnClickListener(null);
            // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod; the
            // transparent highlight hides the background of a pressed span.
            groupHolder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            groupHolder.tv_content.setHighlightColor(Color.TRANSPARENT);
        }
        // The time string is multiplied by 1000, treating it as seconds and giving milliseconds.
        // Long.decode also accepts hex (0x, #) and leading-zero octal forms, and throws
        // NumberFormatException on non-numeric input.
        groupHolder.tv_game_time.setText(TimeUtil.formatData(TimeUtil.dateFormatMDHM, Long.decode(bean.getTime()) * 1000L));


        final List<String> pic_list = bean.getPic_list();
        // These listeners are attached before the visibility branch below. The first thumbnail
        // opens the preview at index 0 when there is at least one picture and does nothing
        // otherwise.
        groupHolder.img_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pic_list.size() >= 1) {
                    ImagePreview.getInstance()
                            .setContext(context)

                            .setIndex(0)

                            .setImageList(pic_list)

                            .setEnableDragClose(true) // 是否启用上拉/下拉关闭
                            .setShowCloseButton(true) // 是否显示关闭按钮
                            .start();
                }
            }
        });
        // Opens the preview at index 1 when there are at least two pictures; otherwise the tap is
        // reported through the callback, as a tap on the row would be.
        groupHolder.img_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pic_list.size() >= 2) {
                    ImagePreview.getInstance()
                            .setContext(context)

                            .setIndex(1)

                            .setImageList(pic_list)

                            .setEnableDragClose(true) // 是否启用上拉/下拉关闭
                            .setShowCloseButton(true) // 是否显示关闭按钮
                            .start();
                } else {
                    callBack.getCallBack(commentBeanList.get(position));
                }
            }
        });

        // Same rule for the third slot: the preview opens at index 2 from three pictures up, and
        // the callback fires otherwise.
        groupHolder.img_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pic_list.size() >= 3) {
                    ImagePreview.getInstance()
                            .setContext(context)

                            .setIndex(2)

                            .setImageList(pic_list)

                            .setEnableDragClose(true) // 是否启用上拉/下拉关闭
                            .setShowCloseButton(true) // 是否显示关闭按钮
                            .start();
                } else {
                    callBack.getCallBack(commentBeanList.get(position));
                }
            }
        });
        if (pic_list != null && pic_list.size() > 0) {
            groupHolder.pic_parent.setVisibility(View.VISIBLE);

            groupHolder.img_hint.setVisibility(View.GONE);
            // Clearing the second and third images first stops a recycled row from showing an
            // earlier item's pictures when this item has fewer. The first image is reloaded in
            // every case below.
            groupHolder.img_two.setImageDrawable(null);
            groupHolder.img_three.setImageDrawable(null);
            // All three slots stay visible whatever the count, so with one picture the second and
            // third are shown empty.
            switch (pic_list.size()) {
                case 1:
                    groupHolder.img_one.setVisibility(View.VISIBLE);
                    groupHolder.img_two.setVisibility(View.VISIBLE);
                    groupHolder.img_three_parent.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.displayCorneraa(context, groupHolder.img_one, pic_list.get(0),
                            R.drawable.game_icon_default);

                    break;
                case 2:
                    groupHolder.img_one.setVisibility(View.VISIBLE);
                    groupHolder.img_two.setVisibility(View.VISIBLE);
                    groupHolder.img_three_parent.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.displayCorneraa(context, groupHolder.img_one, pic_list.get(0),
                            R.drawable.game_icon_default);
                    ImageLoaderUtils.displayCorneraa(context, groupHolder.img_two, pic_list.get(1),
                            R.drawable.game_icon_default);
                    break;
                case 3:
                    groupHolder.img_one.setVisibility(View.VISIBLE);
                    groupHolder.img_two.setVisibility(View.VISIBLE);
                    groupHolder.img_three_parent.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.displayCorneraa(context, groupHolder.img_one, pic_list.get(0),
                            R.drawable.game_icon_default);
                    ImageLoaderUtils.displayCorneraa(context, groupHolder.img_two, pic_list.get(1),
                            R.drawable.game_icon_default);
                    ImageLoaderUtils.displayCorneraa(context, groupHolder.img_three, pic_list.get(2),
                            R.drawable.game_icon_default);
                    break;

                // More than three pictures: the first three are shown and the badge counts the
                // rest, so five pictures give "+2".
                default:
                    groupHolder.img_one.setVisibility(View.VISIBLE);
                    groupHolder.img_two.setVisibility(View.VISIBLE);
                    groupHolder.img_three_parent.setVisibility(View.VISIBLE);

                    ImageLoaderUtils.displayCorneraa(context, groupHolder.img_one, pic_list.get(0),
                            R.drawable.game_icon_default);
                    ImageLoaderUtils.displayCorneraa(context, groupHolder.img_two, pic_list.get(1),
                            R.drawable.game_icon_default);
                    ImageLoaderUtils.displayCorneraa(context, groupHolder.img_three, pic_list.get(2),
                            R.drawable.game_icon_default);
                    groupHolder.img_hint.setVisibility(View.VISIBLE);

                    groupHolder.img_hint.setText("+" + (pic_list.size() - 3));
                    break;
            }
        } else {
            // No pictures: the whole picture area and each slot are hidden.
            groupHolder.pic_parent.setVisibility(View.GONE);
            groupHolder.img_one.setVisibility(View.GONE);
            groupHolder.img_two.setVisibility(View.GONE);
            groupHolder.img_three_parent.setVisibility(View.GONE);
            groupHolder.img_hint.setVisibility(View.GONE);

        }
        return convertView;
    }

    /**
     * Caches a row's child views so findViewById runs only once per inflated row.
     */
    class GroupHolder {
        private TextView tv_game_time, game_name, game_intro;
        private ExpandableTextView tv_content;
        private ImageView game_icon, img_one, img_two, img_three;
        private TextView img_hint;
        private LinearLayout game_name_parent, pic_parent;
        private RelativeLayout img_three_parent;

        void initViews(View v) {
            tv_game_time = v.findViewById(R.id.tv_game_time);
            tv_content = v.findViewById(R.id.comment_item_content);
            img_hint = v.findViewById(R.id.img_hint);
            game_name = v.findViewById(R.id.game_name);
            game_intro = v.findViewById(R.id.game_intro);
            game_icon = v.findViewById(R.id.game_icon);
            img_one = v.findViewById(R.id.img_one);
            img_two = v.findViewById(R.id.img_two);
            img_three = v.findViewById(R.id.img_three);
            game_name_parent = v.findViewById(R.id.game_name_parent);
            img_three_parent = v.findViewById(R.id.img_three_parent);
            pic_parent = v.findViewById(R.id.pic_parent);

        }
    }
}
