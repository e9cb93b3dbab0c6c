package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 加密测试接口的返回
 */
public class TestBean implements Serializable {

}
