package com.cyberia.game.ui.manager.contract;

/**
 * One of the platform's payment channels (MaiyAppService.channels: every channel it supports and
 * whether it is bound for use).
 */
public class ChannelMessage {
}
