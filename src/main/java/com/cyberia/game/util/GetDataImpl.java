/*
 * Turns a gzip-compressed server response stream into JSON. unzip inflates the stream and passes
 * the text through Encrypt.decode. parseSucceeded then parses that text and keeps it only when its
 * "status" object has succeed equal to 1, and parseData and parseJsonArrayData take its "data"
 * member as an object or an array. A failure status is shown as a toast through the static ctx set
 * by getInstance, so ctx must hold an Activity before a failing response is parsed. compress gzips
 * one stream into another, and unzip2 reads a stream line by line without inflating it.
 */
package com.cyberia.game.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetDataImpl {
    private static final String TAG = "GetDataImpl";
    private static GetDataImpl getdataImpl = null;
    private static Context ctx = null;

    // 构造
    private GetDataImpl(Context mctx) {
        ctx = mctx;
    }

    /**
     * 压缩
     *
     * @param in  inputsteam
     * @param out outstream
     * @throws IOException
     */
    public static void compress(InputStream in, OutputStream out) throws IOException {
        // Closing os later also closes out, while the caller's in stays open.
        GZIPOutputStream os = new GZIPOutputStream(out);
        int count;
        byte data[] = new byte[1024];
        // Copies in 1024-byte chunks until read returns -1 at end of stream.
        while ((count = in.read(data, 0, 1024)) != -1) {
            os.write(data, 0, count);
        }
        os.finish();
        os.close();
    }

    /**
     * GetDataImpl 的实例
     */
    public static GetDataImpl getInstance(Context mctx) {
        // A new instance is built only when none exists or ctx is null. Otherwise ctx is replaced
        // by mctx when mctx is not null.
        if (getdataImpl == null || ctx == null) {
            // The constructor assigns the static ctx, so a null mctx leaves ctx null and the next
            // call builds another instance.
            getdataImpl = new GetDataImpl(mctx);
        } else if (mctx != null) {
            ctx = mctx;
        }
        return getdataImpl;
    }

    public static JSONObject parseData(InputStream comStream) {
        // 进行解压缩处理
        JSONObject jsonRoot = parseSucceeded(comStream);
        // optJSONObject gives null when "data" is missing or not an object, so one null covers
        // unzip failure, failed status and wrong shape alike.
        return jsonRoot == null ? null : jsonRoot.optJSONObject("data");
    }

    public static JSONArray parseJsonArrayData(InputStream comStream) {
        JSONObject jsonRoot = parseSucceeded(comStream);
        // A "data" that holds an object rather than an array also gives null here.
        return jsonRoot == null ? null : jsonRoot.optJSONArray("data");
    }

    /**
     * The unzipped answer when its status says it succeeded. A failure status shows its
     * error_description as a toast.
     */
    private static JSONObject parseSucceeded(InputStream comStream) {
        String text = unzip(comStream);
        if (text == null) {
            return null;
        }
        try {
            JSONObject jsonRoot = new JSONObject(text);
            JSONObject status = jsonRoot.optJSONObject("status");
            // A response with no status object is rejected without a toast.
            if (status == null) {
                return null;
            }
            // A missing succeed reads as 0 and so counts as failure.
            if (status.optInt("succeed") == 1) {
                return jsonRoot;

            } else {
                // Declared final so the Runnable can capture it; it is an empty string when the
                // key is missing.
                final String errorDescription = status
                        .optString("error_description");
                ((Activity) ctx).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ctx, errorDescription,
                                Toast.LENGTH_SHORT).show();
                    }
                });
                return null;
            }

        } catch (JSONException er) {
            // Malformed text gives null with no toast.
            er.printStackTrace();
            return null;
        }
    }

    public static String unzip(InputStream comStream) {
        // 进行解压缩处理
        try {
            if (comStream == null) {
                return null;
            }
            ByteArrayOutputStream og = new ByteArrayOutputStream();
            GZIPInputStream gZipInputStream = null;
            try {
                // The constructor reads the gzip header and throws IOException on non-gzip input,
                // leaving gZipInputStream null.
                gZipInputStream = new GZIPInputStream(
                        new BufferedInputStream(comStream));
                byte[] buf = new byte[1024];
                int num;
                while ((num = gZipInputStream.read(buf)) > 0) {
                    og.write(buf, 0, num);
                }
            } finally {
                // Closing the gzip stream also closes the buffered stream and comStream beneath
                // it; the else branch closes comStream when the header read failed.
                if (gZipInputStream != null) {
                    gZipInputStream.close();
                } else {
                    comStream.close();
                }
            }
            og.close();
            // new String uses the platform default charset before the text goes to Encrypt.decode.
            return Encrypt.decode(new String(og.toByteArray()));
        } catch (IOException e) {
            // Any IOException, including input that is not gzip, ends in a null return.
            e.printStackTrace();
        }
        return null;
    }

    // 按行读取为字符串（不解压）
    public static String unzip2(InputStream comStream) {
        String result = null;
        String line;
        if (comStream == null) {
            return null;
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    comStream));
            StringBuffer sb = new StringBuffer();
            while ((line = reader.readLine()) != null) {
                // Lines are joined with no separator, so "a\nb" becomes "ab".
                sb.append(line);
            }
            result = sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This stays null when reading fails.
        return result;
    }
}
