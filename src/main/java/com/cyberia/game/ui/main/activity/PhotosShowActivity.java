/*
 * Shows a swipeable, full-screen gallery of image URLs passed in an Intent. startAction puts the
 * URL list and the start index into extras. initView reads them back through initViewPage, builds
 * one zoomable PhotoView per URL and hands the views to the pager. A "current/total" counter in
 * tagText follows the selected page. Pause and resume are reported to the analytics service.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.ui.main.adapter.ViewPageAdapter;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 描述：展示图片
 */
public class PhotosShowActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPagerFixed viewPage;
    @BindView(R.id.back_text)
    TextView backText;
    @BindView(R.id.tag_text)
    TextView tagText;
    @BindView(R.id.title_parent_view)
    LinearLayout titleParent;


    /**
     * Filled from the "urList" extra in initViewPage. The page listener reads its size, so it is
     * set before any paging happens.
     */
    ArrayList<String> imageUrls; //图片资源
    int position = 0;

    private void initViewPage() {
        List<View> views = new ArrayList<View>();
        // These keys must match the ones startAction writes: "urList" and "position". A missing
        // index defaults to the first image.
        imageUrls = getIntent()
                .getStringArrayListExtra("urList");
        position = getIntent().getIntExtra("position", 0);
        if (imageUrls != null) {
            int size = imageUrls.size();
            // 为每个滑动的View设置新的数据源
            for (int i = 0; i < size; i++) {
                PhotoView imageView = new PhotoView(mContext);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                views.add(imageView);
                // Each view starts loading its image as soon as it is created, with a default
                // placeholder. So every URL in the list is requested up front, not only the
                // visible page.
                ImageLoaderUtils.display(mContext, imageView,
                        imageUrls.get(i), R.drawable.image_default_bg);
            }
            // 给ViewPage赋值
            viewPage.setAdapter(new ViewPageAdapter(views));
            viewPage.setCurrentItem(position);
            // A single image needs no counter.
            if (imageUrls.size() == 1) {
                tagText.setVisibility(View.GONE);
            }
            // The counter is one-based: opening at position 2 of 5 images shows "3/5".
            tagText.setText((position + 1) + "/" + imageUrls.size());

            viewPage
                    .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                        @Override
                        public void onPageScrollStateChanged(int arg0) {
                        }

                        @Override
                        public void onPageScrolled(int arg0, float arg1, int arg2) {
                        }

                        @Override
                        public void onPageSelected(int arg0) {
                            // arg0 is the zero-based index of the newly selected page, so it gets
                            // the same +1 as the initial text.
                            tagText.setText((arg0 + 1) + "/"
                                    + imageUrls.size());
                        }

                    });
        } else {
            // With no URL list there is nothing to page through, so the activity closes itself.
            finish();
        }
    }

    public static void startAction(Context context, ArrayList<String> data, int position,String tag) {
        Intent intent = new Intent(context, PhotosShowActivity.class);
        // NEW_TASK lets callers start this from a Context that is not an activity. CLEAR_TOP drops
        // any activities above an existing instance in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putStringArrayListExtra("urList", data);
        intent.putExtra("title", tag);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        initViewPage();
        // mutate() gives this view its own copy of the background drawable. The alpha of 80 out of
        // 255 then does not change other views that share that drawable.
        tagText.getBackground().mutate().setAlpha(80);
    }

    @OnClick(R.id.back_text)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_photo;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the report in onResume, so the analytics service sees when this screen is in
        // the foreground.
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }
}
