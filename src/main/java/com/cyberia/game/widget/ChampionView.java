/*
 * Shows up to three games from a list as a row of slots, each with an icon, name, classification
 * text and discount label, and opens the game's detail screen when a slot is clicked. A
 * constructor inflates the champion_view layout and looks up every child view by id, and only
 * after that may setData be called. setData first sets slot visibility from the list size, then
 * fills slots one, two and three in nested finally blocks. The style value is read once during
 * inflation and decides whether the three label views get a shared string resource.
 */
package com.cyberia.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;

import java.util.List;

public class ChampionView extends LinearLayout {
    @BindView(R.id.first_game_icon)
    ImageView firstGameIcon;
    @BindView(R.id.sencond_game_icon)
    ImageView sencondGameIcon;
    @BindView(R.id.third_game_icon)
    ImageView thirdGameIcon;

    @BindView(R.id.first_game_name)
    TextView firstGameName;
    @BindView(R.id.second_game_name)
    TextView secondGameName;
    @BindView(R.id.third_game_name)
    TextView thirdGameName;
    @BindView(R.id.first_game_info)
    TextView firstGameInfo;

    @BindView(R.id.second_game_info)
    TextView secondGameInfo;

    @BindView(R.id.third_game_info)
    TextView thirdGameInfo;

    @BindView(R.id.first_game_dis)
    TextView firstGameDis;

    @BindView(R.id.second_game_dis)
    TextView secondGameDis;

    @BindView(R.id.third_game_dis)
    TextView thirdGameDis;

    @BindView(R.id.first_parent)
    LinearLayout firstParent;
    @BindView(R.id.sencond_parent)
    LinearLayout sencondParent;
    @BindView(R.id.third_parent)
    LinearLayout thirdParent;

    /**
     * Looked up by hand in initView with no BindView annotation, and only written to when style is
     * 3.
     */
    TextView tvOne;
    TextView tvTwo;
    TextView tvThree;

    @BindView(R.id.champion_view)
    LinearLayout championView;

    /**
     * Stays 1 for the attribute-based constructors; in initView only the value 3 changes anything.
     */
    int style = 1;

    /**
     * Kept so image loading and the click handlers can use it after construction has finished.
     */
    Context context;
    /**
     * style is assigned after super and before initView because initView reads it; swapping those
     * two lines would leave style at 1 during inflation and skip the label text.
     */
    public ChampionView(Context context, int type) {
        super(context);
        this.style=type;
        initView(context);
    }

    public ChampionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChampionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflating with a null root drops the layout's own root parameters, so addView below
        // passes MATCH_PARENT width and WRAP_CONTENT height explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.champion_view, null);
        // Each field is assigned here by findViewById, so these references are set whether or not
        // any annotation binding runs.
        firstGameIcon = (ImageView) view.findViewById(R.id.first_game_icon);
        sencondGameIcon = (ImageView) view.findViewById(R.id.sencond_game_icon);
        thirdGameIcon = (ImageView) view.findViewById(R.id.third_game_icon);

        firstGameName = (TextView) view.findViewById(R.id.first_game_name);
        secondGameName = (TextView) view.findViewById(R.id.second_game_name);
        thirdGameName = (TextView) view.findViewById(R.id.third_game_name);

        firstGameInfo = (TextView) view.findViewById(R.id.first_game_info);
        secondGameInfo = (TextView) view.findViewById(R.id.second_game_info);
        thirdGameInfo = (TextView) view.findViewById(R.id.third_game_info);

        firstGameDis = (TextView) view.findViewById(R.id.first_game_dis);
        secondGameDis = (TextView) view.findViewById(R.id.second_game_dis);
        thirdGameDis = (TextView) view.findViewById(R.id.third_game_dis);

        firstParent = (LinearLayout) view.findViewById(R.id.first_parent);
        sencondParent = (LinearLayout) view.findViewById(R.id.sencond_parent);
        thirdParent = (LinearLayout) view.findViewById(R.id.third_parent);

        tvOne = (TextView) view.findViewById(R.id.tv_one);
        tvTwo = (TextView) view.findViewById(R.id.tv_two);
        tvThree = (TextView) view.findViewById(R.id.tv_three);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // All three labels get the same string; for any other style they keep the text the layout
        // defines.
        if (3 == style) {
            tvOne.setText(getResources().getString(R.string.simon_ks));
            tvTwo.setText(getResources().getString(R.string.simon_ks));
            tvThree.setText(getResources().getString(R.string.simon_ks));
        }

    }

    /**
     * Expects the list in display order, and entries past index 2 are ignored. A null list throws
     * inside every try and is swallowed, so the slots keep their previous content.
     */
    public void setData(List<GameInfo.GameListBean> datas) {

        try {
            int size = datas.size();
            // Size picks which slots are shown. INVISIBLE rather than GONE keeps empty slots
            // taking space, so the remaining ones keep their positions. Any size of three or more
            // shows all three.
            if (size == 1) {
                firstParent.setVisibility(VISIBLE);
                sencondParent.setVisibility(INVISIBLE);
                thirdParent.setVisibility(INVISIBLE);
            } else if (size == 2) {
                firstParent.setVisibility(VISIBLE);
                sencondParent.setVisibility(VISIBLE);
                thirdParent.setVisibility(INVISIBLE);
            } else if (size == 0) {
                firstParent.setVisibility(INVISIBLE);
                sencondParent.setVisibility(INVISIBLE);
                thirdParent.setVisibility(INVISIBLE);
            }else{

                firstParent.setVisibility(VISIBLE);
                sencondParent.setVisibility(VISIBLE);
                thirdParent.setVisibility(VISIBLE);
            }
            // With an empty list this throws and the catch swallows it. The finally still tries
            // slots two and three, which throw and are swallowed too.
            GameInfo.GameListBean gameListBean = datas.get(0);
            // The first slot falls back to game_icon, while slots two and three use
            // avatar_default.
            ImageLoaderUtils.displayRadius(context,
                    firstGameIcon,
                    gameListBean.getGame_image().getThumb(),
                    R.mipmap.game_icon,
                    100);

            firstGameName.setText(gameListBean.getGame_name());
            firstGameInfo.setText(gameListBean.getGame_classify_type());
            // The listener captures this slot's bean, so a later setData call replaces the
            // listener instead of changing what an old one opens.
            firstParent.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    GameDetailActivity.startAction(context,gameListBean.getGame_id(),gameListBean.getGame_name());
                }
            });


            // For species type 2 the label text is the discount times ten with a suffix appended,
            // so a discount of 0.8 becomes "8.0折".
            if (gameListBean.getGame_species_type()==2){
                firstGameDis.setVisibility(View.GONE);
                firstGameDis.setText(gameListBean.getDiscount()*10.0F+"折");
            }else{
                firstGameDis.setVisibility(View.GONE);
            }

        } catch (Exception o) {

        }finally {
            // each slot is filled independently so a missing entry does not stop the others
            try {
                // Throws for lists shorter than two. Slot two then keeps whatever content and
                // listener it had before, while the visibility step above has already made it
                // INVISIBLE.
                GameInfo.GameListBean gameListBean = datas.get(1);
                ImageLoaderUtils.displayRadius(context,
                        sencondGameIcon,
                        gameListBean.getGame_image().getThumb(),
                        R.mipmap.avatar_default,
                        100);

                secondGameName.setText(gameListBean.getGame_name());
                secondGameInfo.setText(gameListBean.getGame_classify_type());
                sencondParent.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        GameDetailActivity.startAction(context,gameListBean.getGame_id(),gameListBean.getGame_name());
                    }
                });


                if (gameListBean.getGame_species_type()==2){
                    secondGameDis.setVisibility(View.GONE);
                    secondGameDis.setText(gameListBean.getDiscount()*10.0F+"折");
                }else{
                    secondGameDis.setVisibility(View.GONE);
                }

            }catch (Exception e){

            }finally {
                try {
                    GameInfo.GameListBean gameListBean;
                    // Lists with fewer than three entries stop here silently, and since nothing
                    // follows this block the method just returns.
                    gameListBean = datas.get(2);
                    ImageLoaderUtils.displayRadius(context,
                            thirdGameIcon,
                            gameListBean.getGame_image().getThumb(),
                            R.mipmap.avatar_default,
                            100);
                    thirdGameName.setText(gameListBean.getGame_name());
                    thirdGameInfo.setText(gameListBean.getGame_classify_type());
                    thirdParent.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                                // gameListBean is assigned only once, so it stays effectively
                                // final and this anonymous class can capture it.
                                GameDetailActivity.startAction(context,gameListBean.getGame_id(),gameListBean.getGame_name());
                        }
                    });


                    if (gameListBean.getGame_species_type()==2){
                        thirdGameDis.setVisibility(View.GONE);
                        thirdGameDis.setText(gameListBean.getDiscount()*10.0F+"折");
                    }else{
                        thirdGameDis.setVisibility(View.GONE);
                    }

                }catch (Exception e){

                }
            }
        }

    }
}
