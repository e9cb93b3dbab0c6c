package com.cyberia.game.interfaces;

/**
 * Hands the chosen trade filter (game kind, device, lowest and highest price, category) to the listener.
 */
public interface GametopsCallBack {
    void getCallBack(String gameSpeciesType, String gameDeviceType, String zuiDi, String zuiGao, String game_classify_id);
}
