/*
 * Schedules and cancels JPush local notifications and keeps the ids of scheduled ones as a
 * comma-separated string in shared preferences under "sp_key_push_yy". addLocalJush schedules a
 * notification and appends its id, isSetPush checks for an id in that list, and removeLocalJush
 * cancels one and rewrites the list without it. noticeId must be a numeric string because it also
 * serves as the long notification id.
 */
package com.cyberia.game.util;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JpushUtils {
	/**
	 * 添加预约
	 */
	public static void addLocalJush(Context ctx, String noticeId, String gameId, String title, String content, Long time, String gameUrl){
		JPushLocalNotification pushLocal = new JPushLocalNotification();
		pushLocal.setBuilderId(0);
		pushLocal.setContent(content);
		pushLocal.setTitle(title);
		// Long.parseLong throws NumberFormatException on a non-numeric id, before anything is
		// scheduled or saved.
		pushLocal.setNotificationId(Long.parseLong(noticeId));
		pushLocal.setBroadcastTime(time);
		Map<String,String> jsonMap = new HashMap<String,String>();
		// The extras carry type "local" with the id, gameId and gameUrl as one JSON string.
		jsonMap.put("type", "local");
		jsonMap.put("id", noticeId);
		jsonMap.put("gameId", gameId);
		jsonMap.put("gameUrl", gameUrl);
		JSONObject jsonRoot = new JSONObject(jsonMap);
		pushLocal.setExtras(jsonRoot.toString());
		JPushInterface.addLocalNotification(ctx.getApplicationContext(), pushLocal);
		String saved= SPUtils.getSharedStringData(ctx, "sp_key_push_yy");
		// Ids are not checked for duplicates, so adding 5 twice stores "5,5".
		if(!StringUtil.isEmpty(saved)){
			SPUtils.setSharedStringData(ctx, "sp_key_push_yy", saved+","+ noticeId);
		}else{
			SPUtils.setSharedStringData(ctx, "sp_key_push_yy", noticeId);
		}
	}
	/**
	 * 判断是否是预约
	 */
	public static boolean isSetPush(Context ctx, String noticeId){
		boolean flag = false;
		String saved = SPUtils.getSharedStringData(ctx, "sp_key_push_yy");
		if(StringUtil.isEmpty(saved)){
			return flag;
		}
		String[] noticeids = saved.split(",");
		for(String id:noticeids){
			// Match is exact per element, so "12" is not found by "1".
			if(noticeId.equals(id)){
				return true;
			}
		}
		return flag;
	}
	public static void removeLocalJush(Context ctx, String noticeId){
		// Cancel errors are swallowed so the saved list is still cleaned.
		try{
			JPushInterface.removeLocalNotification(ctx, Long.parseLong(noticeId));
		}catch(Exception e){
			
		}
		String saved = SPUtils.getSharedStringData(ctx, "sp_key_push_yy");
		if(!StringUtil.isEmpty(saved)){
			String[] noticeids = saved.split(",");
			StringBuffer buffer = new StringBuffer();
			for(String id:noticeids){
				if(!noticeId.equals(id)){
					// Each kept id gets a trailing comma: removing 5 from "3,5,7" saves "3,7,".
					// split drops the trailing empty piece, and a later add gives "3,7,,9", whose
					// empty element matches no id.
					buffer.append(id+",");
				}
			}
			SPUtils.setSharedStringData(ctx, "sp_key_push_yy", buffer.toString());
		}
	}
	
}
