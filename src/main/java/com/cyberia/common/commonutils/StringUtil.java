/*
 * Static string and number helpers, plus clipboard copying and height fixes for lists and grids
 * placed inside scroll views.
 */
package com.cyberia.common.commonutils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * 字符串工具
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        // Only null and length 0 count; whitespace-only text is not empty.
        return str == null || str.length() == 0;
    }

    /**
     * 数字文本转 float，不是数字时抛出 NumberFormatException
     */
    public static float getSingleDouble(String str) {
        // Returns a float despite the name; null throws NullPointerException.
        return Float.parseFloat(str);
    }

    /**
     * 最多保留两位小数，去掉末尾的 0："7.5" → "7.5"，"8.0" → "8"，"3.0000004" → "3"
     */
    public static String getSingleDouble2(String str) {
        // HALF_UP on exact decimals: "2.345" gives "2.35"; non-numeric text throws
        // NumberFormatException.
        return new BigDecimal(str.trim()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * 固定两位小数："12.5" → "12.50"
     */
    public static String getSingleDouble3(String str) {
        // Unlike getSingleDouble2, trailing zeros are kept: "1.005" → "1.01", "3" → "3.00".
        return new BigDecimal(str.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static boolean isInteger(String str) {
        // An optional leading minus and digits only, of any length, so "99999999999" passes even
        // though it exceeds int; "+5" and "1.0" fail.
        return str != null && str.matches("-?\\d+");
    }

    /**
     * 是否含有表情符号
     */
    public static boolean isEmoji(String str) {
        if (str == null) {
            return false;
        }
        // Steps by code point so a surrogate pair is tested as one character; for example 0x1F600
        // falls in the first range.
        for (int i = 0; i < str.length(); ) {
            int cp = str.codePointAt(i);
            if ((cp >= 0x1F000 && cp <= 0x1FAFF) || (cp >= 0x2600 && cp <= 0x27BF)
                    || (cp >= 0x2B00 && cp <= 0x2BFF) || cp == 0xFE0F || cp == 0x200D) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    /**
     * 字节数转可读大小：512 → "512B"，1536 → "1.50KB"
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            // Below 1024 no unit is used; negative sizes also land here as plain bytes.
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        // Divides until under 1024 or at TB: 1048576 gives 1024, then 1, then "1.00MB"; past TB
        // the value just grows, so 1024 TB shows "1024.00TB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal point a dot on any device locale.
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    /**
     * 复制到剪贴板并提示"复制成功"
     */
    public static void copyContent(Context context, String content) {
        copyContents(context, content, "复制成功");
    }

    /**
     * 复制到剪贴板并提示 toast
     */
    public static void copyContents(Context context, String content, String toast) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has a null label, and the toast text is shown as passed.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, content));
        ToastUitl.showShort(toast);
    }

    /**
     * ScrollView 中的 ListView：高度设为全部行高之和，使其完整展开
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh with no recycled view and measured at its natural height.
            totalHeight += measureHeight(adapter.getView(i, null, listView));
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: three 100px rows with a 2px divider give 304; an empty
        // adapter gives height 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }

    /**
     * ScrollView 中的 GridView：按 count 项、每行 getNumColumns() 列算出高度，使其完整展开
     */
    public static void setGridViewHeightBasedOnChildren(GridView gridView, int count) {
        ListAdapter adapter = gridView.getAdapter();
        // count comes from the caller, not the adapter, yet item 0 is measured, so the adapter
        // needs at least one item.
        if (adapter == null || count == 0) {
            return;
        }
        // Before layout getNumColumns can return AUTO_FIT (-1); the max turns that into one
        // column.
        int columns = Math.max(gridView.getNumColumns(), 1);
        // Ceiling division: 7 items in 3 columns give 3 rows, so 2 spacings are added.
        int rows = (count + columns - 1) / columns;
        int rowHeight = measureHeight(adapter.getView(0, null, gridView));
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // Every row is taken to be as tall as the first item.
        params.height = rowHeight * rows + gridView.getVerticalSpacing() * (rows - 1);
        gridView.setLayoutParams(params);
    }

    private static int measureHeight(View item) {
        // UNSPECIFIED in both directions asks for the view's natural size with no parent limit.
        item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return item.getMeasuredHeight();
    }

    /** The part of a number text before its first ".", or the whole text when it has none: "10.00" → "10", "10" → "10". */
    public static String wholePart(String number) {
        int dot = number.indexOf('.');
        // Cuts without rounding: "-3.7" gives "-3", and ".5" gives empty text.
        return dot >= 0 ? number.substring(0, dot) : number;
    }

    /** Whether url's host is the host of one of the addresses, case aside; a null address matches none. */
    public static boolean isHostOf(String url, String... addresses) {
        // Only hosts are compared, so differences in scheme, port or path still match; text
        // without a host returns false.
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        // An empty address list returns false.
        for (String address : addresses) {
            if (address != null && host.equalsIgnoreCase(Uri.parse(address).getHost())) {
                return true;
            }
        }
        return false;
    }
}
