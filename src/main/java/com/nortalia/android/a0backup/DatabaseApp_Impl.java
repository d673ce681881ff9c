package com.nortalia.android.a0backup;

import a1.a_2;

import android.content.Context;

import app.database.b_2;
import app.database.d_2;

import app.entry.EntryDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o1.j_2;

import z0.c_2;
import z0.d0_2;
import z0.l_2;

public final class DatabaseApp_Impl extends DatabaseApp {
  public volatile EntryDao _dao;

  @Override
  public final l_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new l_2(this, _shadowTablesMap, _viewTables, "DbRoomApp");
  }

  @Override
  public final d_2 e(c_2 configuration) {
    final d0_2 _openCallback = new d0_2(configuration, new j_2(this, 1, 1),
            "d00761d0cc9312ceb572f56df8188326", "ef70aef78560680a7b9da58289442c11");
    final Context _context = configuration.b;
    // Fails early, because the SQLite configuration below cannot be built without a context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final b_2 _sqliteConfig = new b_2(_context, configuration.c, _openCallback, false);
    return configuration.a.g(_sqliteConfig);
  }

  @Override
  public final List<a_2> f() {
    // No migrations are registered.
    return Arrays.<a_2>asList();
  }

  @Override
  public final Set g() {
    return new HashSet<>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // EntryDao is registered with an empty list of type converters.
    _typeConvertersMap.put(EntryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final EntryDao getDao() {
    // This is double-checked locking. The volatile field lets the unlocked read see a fully built
    // EntryDao, and the second check under the lock stops two threads from creating separate
    // instances.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new EntryDao(this);
        }
        return _dao;
      }
    }
  }
}
