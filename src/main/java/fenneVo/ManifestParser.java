/*
 * Finds the deprecated modules declared in the application's manifest meta-data and creates an
 * instance of each by reflection. getModules reads the app's own meta-data and picks every key
 * whose value equals moduleMetaValue. It passes each such key to parseModule, which treats the key
 * as a fully qualified class name. parseModule loads that class, calls its no-argument constructor
 * and checks that the result implements LegacyGlideModule. Any failure becomes an unchecked
 * exception, so one bad entry stops the whole lookup.
 */
package fenneVo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses the application's manifest meta-data to look for {@link
 * LegacyGlideModule}s that were included.
 */
@Deprecated
public final class ManifestParser {
  private final Context context;

  public ManifestParser(Context context) {
    this.context = context;
  }
  private static String moduleMetaValue = "";

  static {
    moduleMetaValue = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
  }
  private static String TAG = "";

  static {
    TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
  }

  public List<LegacyGlideModule> getModules() {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    List<LegacyGlideModule> modules = new ArrayList<>();
    try {
      ApplicationInfo appInfo =
          context.getPackageManager().getApplicationInfo(
              context.getPackageName(), PackageManager.GET_META_DATA);
      // A manifest with no meta-data gives an empty list, not an error.
      if (appInfo.metaData == null) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
          Log.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        }
        return modules;
      }

      if (Log.isLoggable(TAG, Log.VERBOSE)) {
        Log.v(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + appInfo.metaData);
      }
      for (String key : appInfo.metaData.keySet()) {
        // The match on the value is exact. Modules are added in the bundle's key order, and each
        // matching key yields one instance.
        if (moduleMetaValue.equals(appInfo.metaData.get(key))) {
          modules.add(parseModule(key));
          if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + key);
          }
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      // The package asked for is the app's own, so a lookup failure is wrapped as an unchecked
      // exception rather than declared.
      throw new RuntimeException(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), e);
    }

    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
    }

    return modules;
  }

  private static LegacyGlideModule parseModule(String className) {
    Class<?> clazz;
    try {
      clazz = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), e);
    }

    Object module;
    try {
      module = clazz.getDeclaredConstructor().newInstance();
    } catch (InstantiationException e) {
      throwInstantiateError(clazz, e);
      // This line is not reached, because throwInstantiateError always throws. The assignment only
      // satisfies Java's definite-assignment rule for module.
      module = null;
    } catch (IllegalAccessException e) {
      throwInstantiateError(clazz, e);
      module = null;
    } catch (NoSuchMethodException e) {
      throwInstantiateError(clazz, e);
      module = null;
    } catch (InvocationTargetException e) {
      throwInstantiateError(clazz, e);
      module = null;
    }

    // This check also rejects a null module. A class that loads but does not implement
    // LegacyGlideModule fails here.
    if (!(module instanceof LegacyGlideModule)) {
      throw new RuntimeException(fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + module);
    }

    return (LegacyGlideModule) module;
  }

  /**
   * Always throws. It wraps the reflective failure and adds the class to the message.
   */
  private static void throwInstantiateError(Class<?> clazz, Exception e) {
    throw new RuntimeException(fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + clazz, e);
  }
}
