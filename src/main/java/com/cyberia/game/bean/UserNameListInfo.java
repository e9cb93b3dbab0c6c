package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 本机登录过的账号（本地保存）
 */
public class UserNameListInfo implements Serializable {
}
