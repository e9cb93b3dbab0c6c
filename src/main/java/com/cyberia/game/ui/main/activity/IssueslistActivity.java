/*
 * Fills a vertical layout with one question-and-answer row for each item of the FaqBean passed by
 * startAction, and uses the bean's text as the title.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.game.R;
import com.cyberia.game.bean.KefuInfo;

/**
 * 常见问题详情：一个分类下的问题和解答
 */
public class IssueslistActivity extends BaseActivity {
    @BindView(R.id.ll_issues)
    LinearLayout llIssues;

    public static void startAction(Context context, KefuInfo.FaqBean faqBean) {
        Intent intent = new Intent(context, IssueslistActivity.class);
        intent.putExtra("faqBean", faqBean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_issues_list;
    }

    @Override
    public void initView() {
        // The bean must be in the intent under "faqBean", as startAction puts it; the title call
        // below reads it without a null check.
        KefuInfo.FaqBean faqBean = (KefuInfo.FaqBean) getIntent().getSerializableExtra("faqBean");
        showTitle(faqBean.getText(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A bean without items leaves the layout empty but still titled.
        if (faqBean.getItems() != null) {
            for (KefuInfo.FaqBean.ItemsBean item : faqBean.getItems()) {
                // Inflated against llIssues without attaching, so the row gets that parent's
                // layout params; it is added once its two texts are set.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_issues_list, llIssues, false);
                ((TextView) view.findViewById(R.id.tv_question)).setText(item.getQ());
                ((TextView) view.findViewById(R.id.tv_answer)).setText(item.getA());
                llIssues.addView(view);
            }
        }
    }
}
