package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 当前用户（本地保存）
 */
public class UserInfo implements Serializable {
}
