/*
 * initialize opens a fixed litepal.db at once, closing any earlier one, and tables are made
 * lazily. LitePal's initialize only keeps the context and builds tables from litepal.xml.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for LitePal, which no registry here serves. Each model class is kept in a table of the
 * app's SQLite database, named after the class, with a TEXT column for each of its String fields.
 */
public class LitePal {

  private static SQLiteDatabase database;
  /** The tables created in the open database. */
  private static final Set<String> tables = new HashSet<>();

  public static void initialize(Context context) {
    if (database != null) {
      database.close();
    }
    tables.clear();
    database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
  }

  /** The first string is the where clause, the rest are its arguments. */
  public static FluentQuery where(String... conditions) {
    return new FluentQuery(conditions);
  }

  public static int count(Class<?> modelClass) {
    return (int) DatabaseUtils.queryNumEntries(database, table(modelClass));
  }

  /** Adds the model as a new row of its table; LitePalSupport.save calls it. */
  public static void insert(Object model) {
    ContentValues values = new ContentValues();
    try {
      for (Field field : columns(model.getClass())) {
        values.put(field.getName(), (String) field.get(model));
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    database.insertOrThrow(table(model.getClass()), null, values);
  }

  static <T> List<T> find(Class<T> modelClass, String[] conditions) {
    String[] args = Arrays.copyOfRange(conditions, 1, conditions.length);
    List<Field> columns = columns(modelClass);
    List<T> models = new ArrayList<>();
    try (Cursor cursor = database.query(table(modelClass), null, conditions[0], args, null, null, "id")) {
      while (cursor.moveToNext()) {
        T model = modelClass.getDeclaredConstructor().newInstance();
        for (Field field : columns) {
          field.set(model, cursor.getString(cursor.getColumnIndexOrThrow(field.getName())));
        }
        models.add(model);
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    return models;
  }

  private static List<Field> columns(Class<?> modelClass) {
    List<Field> fields = new ArrayList<>();
    for (Field field : modelClass.getDeclaredFields()) {
      // Only non-static String fields become TEXT columns, while LitePal also stores numeric and
      // boolean fields.
      if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())) {
        field.setAccessible(true);
        fields.add(field);
      }
    }
    return fields;
  }

  /** Creates the model's table, once per open database, when it is missing, and returns its name. */
  private static String table(Class<?> modelClass) {
    String name = modelClass.getSimpleName().toLowerCase();
    if (tables.add(name)) {
      StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
      for (Field field : columns(modelClass)) {
        sql.append(", ").append(field.getName()).append(" TEXT");
      }
      database.execSQL(sql.append(")").toString());
    }
    return name;
  }
}
