package com.cyberia.game.interfaces;

import com.cyberia.game.bean.TypeSelectionInfo;
import java.util.List;

/**
 * Hands the list of interest tags to the listener.
 */
public interface TypeSelecCallBack {
    void getCallBack(List<TypeSelectionInfo> list);
}
