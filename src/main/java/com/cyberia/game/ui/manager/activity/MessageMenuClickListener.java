/*
 * Handles taps on a swiped row's menu in MessageNewListActivity, reading the row and the adapter
 * from that activity.
 */
package com.cyberia.game.ui.manager.activity;

import com.gnet.uc.swipe.listview.SwipeMenu;
import com.gnet.uc.swipe.listview.SwipeMenuListView;
import com.cyberia.game.R;
import com.cyberia.game.bean.MessageInfo;
import com.cyberia.game.util.DialogUtil;

class MessageMenuClickListener implements SwipeMenuListView.OnMenuItemClickListener1 {
    final MessageNewListActivity activity;

    MessageMenuClickListener(MessageNewListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        // Only button 0 is handled, and the row is looked up by its list position before the
        // confirm dialog opens; any other index does nothing.
        switch (index) {
            case 0:
                // delete, once the user confirms
                MessageInfo.MessageListBean item = (MessageInfo.MessageListBean) activity.messageAdapter.getItem(position);
                DialogUtil.showEnsureDialogView(activity.mContext, activity.getString(R.string.yyqdscm), new MessageDeleteCallBack(this, item));
                break;
        }
        return false;
    }
}
