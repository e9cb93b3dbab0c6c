package com.cyberia.game.ui.fragment;

/**
 * 首页 GM 游戏页：与 BT/折扣页同一页面，按 setGameClassifyType 设定的分类（4）加载
 */
public class HomePageNewGMFragment extends HomePageBtFragment {
}
