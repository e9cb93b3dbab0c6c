/*
 * Keeps one SQLite database per process, with a table of messages that each hold a model_id and a
 * type. queryAllExceptionModel reads them oldest first by the autoincrement id, and
 * deleteExceptionModel removes rows by those two values.
 */
package com.cyberia.game.util.greendao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cyberia.game.bean.ExceptionModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地消息表（ExceptionModel）的读取和删除
 */
public class ExceptionDaoUtils {

    private static final String TABLE = "exception_model";
    private static ExceptionDaoUtils instance;
    private final SQLiteOpenHelper helper;
    private final Gson gson = new Gson();

    private ExceptionDaoUtils(Context context) {
        // The application context keeps the singleton from holding on to an activity; the database
        // file is opened only on the first getReadableDatabase or getWritableDatabase call.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "exception.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, model_id TEXT, type TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Synchronized so that concurrent first calls create a single instance; the context passed on
     * later calls is ignored.
     */
    public static synchronized ExceptionDaoUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ExceptionDaoUtils(context);
        }
        return instance;
    }

    /**
     * 全部消息，按存入的先后
     */
    public List<ExceptionModel> queryAllExceptionModel() {
        List<ExceptionModel> list = new ArrayList<>();
        // Try-with-resources closes the cursor; the indexes 0 and 1 read below follow the order of
        // this projection.
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"model_id", "type"},
                null, null, null, null, "_id ASC")) {
            while (cursor.moveToNext()) {
                // Each row goes through a JsonObject and Gson, so ExceptionModel fills only fields
                // that Gson maps to the names model_id and type.
                JsonObject row = new JsonObject();
                row.addProperty("model_id", cursor.getString(0));
                row.addProperty("type", cursor.getString(1));
                list.add(gson.fromJson(row, ExceptionModel.class));
            }
        }
        return list;
    }

    /**
     * 删除这条消息
     */
    public void deleteExceptionModel(ExceptionModel model) {
        // Removes every row matching both values, so duplicates go together; a null value becomes
        // the text "null" and only matches rows holding that text.
        helper.getWritableDatabase().delete(TABLE, "model_id = ? AND type = ?",
                new String[]{String.valueOf(model.getModel_id()), String.valueOf(model.getType())});
    }
}
