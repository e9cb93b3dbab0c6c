/*
 * Stand-in for JPush's JPushLocalNotification (cn.jpush.android.data), which no registry serves:
 * a notification to show at a set time (ms since 1970), with its id, title, text and extras (JSON).
 */
package cn.jpush.android.data;

public class JPushLocalNotification {

    int builderId;
    String content;
    String title;
    long notificationId;
    long broadcastTime;
    String extras;

    public void setBuilderId(int builderId) {
        this.builderId = builderId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public void setBroadcastTime(long broadcastTime) {
        this.broadcastTime = broadcastTime;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public long getNotificationId() {
        return notificationId;
    }

    public long getBroadcastTime() {
        return broadcastTime;
    }

    public String getExtras() {
        return extras;
    }
}
